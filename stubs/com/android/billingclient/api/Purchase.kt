// Stand-in for Play Billing's Purchase: one purchase of the stand-in client, a snapshot of its state.
package com.android.billingclient.api

data class Purchase(
    val products: List<String>,
    val purchaseToken: String,
    val purchaseState: Int,
    val isAcknowledged: Boolean,
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
