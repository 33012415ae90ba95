/*
 * Whether a product is a subscription or a one-off purchase.
 */
package fxc.dev.fox_billing.model

enum class IAPProductType { Subscription, InApp }
