// Stand-in for Play Billing's ProductDetails: a product of the stand-in's catalogue with its offers and prices.
package com.android.billingclient.api

class ProductDetails(
    val productId: String,
    val productType: String,
    val title: String,
    val name: String,
    /** Set for one-time products (INAPP), null for subscriptions. */
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    /** Set for subscriptions (SUBS), null for one-time products. */
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class OneTimePurchaseOfferDetails(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
    )

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        /** ISO 8601 period, e.g. P1W, P1M, P1Y. */
        val billingPeriod: String,
    )

    override fun toString() = "ProductDetails(productId=$productId, productType=$productType)"
}
