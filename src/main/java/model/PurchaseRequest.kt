/*
 * Pairs an app id with a product id, serializable by kotlinx.serialization.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseRequest(val appId: String, val productId: String)
