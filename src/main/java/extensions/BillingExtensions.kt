package extensions

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import fxc.dev.fox_billing.model.IAPProductPeriods
import iap.Product

/** Pairs each item with the first item of [other] that [matches] it; items without a match drop out. */
fun <A, B> List<A>.joinBy(other: List<B>, matches: (A, B) -> Boolean): List<Pair<A, B>> =
    mapNotNull { item -> other.firstOrNull { matches(item, it) }?.let { item to it } }

/**
 * Null when the product has no subscription offers, as is the case for one-time products.
 */
fun ProductDetails.firstSubscriptionOffer(): ProductDetails.SubscriptionOfferDetails? =
    subscriptionOfferDetails?.firstOrNull()

/**
 * Only the first phase is used; when an offer has a free trial, that first phase is the trial.
 */
fun ProductDetails.SubscriptionOfferDetails.firstPricingPhase(): ProductDetails.PricingPhase? =
    pricingPhases.pricingPhaseList.firstOrNull()

/** The billing period of a subscription (ISO 8601, P1W / P1M / P1Y); null for other products. */
val Product.periods: IAPProductPeriods?
    get() = when (details?.firstSubscriptionOffer()?.firstPricingPhase()?.billingPeriod) {
        "P1W" -> IAPProductPeriods.WEEKLY
        "P1M" -> IAPProductPeriods.MONTHLY
        "P1Y" -> IAPProductPeriods.YEARLY
        else -> null
    }

/**
 * Price in micros, so 1,990,000 means 1.99 in the product's currency; null when there is no offer
 * or phase.
 */
val Product.priceAmountMicros: Long?
    get() = if (details?.productType == BillingClient.ProductType.INAPP) {
        details.oneTimePurchaseOfferDetails?.priceAmountMicros
    } else {
        details?.firstSubscriptionOffer()?.firstPricingPhase()?.priceAmountMicros
    }
