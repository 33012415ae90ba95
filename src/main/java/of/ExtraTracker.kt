/*
 * Writes every tracked ad revenue, event and purchase to the debug log through Timber, and sends
 * nothing anywhere.
 */
package of

import events.AdRevenueInfo
import events.PurchaseInfo
import timber.log.Timber
import tracking.AnalyticsTracker

/** Keeps a debug log of everything tracked. */
class ExtraTracker : AnalyticsTracker {
    override fun trackAdRevenue(adRevenueInfo: AdRevenueInfo) {
        Timber.d("ad revenue %s", adRevenueInfo)
    }

    override fun trackEvent(event: String) {
        Timber.d("event %s", event)
    }

    override fun trackPurchase(purchaseInfo: PurchaseInfo) {
        Timber.d("purchase %s", purchaseInfo)
    }
}
