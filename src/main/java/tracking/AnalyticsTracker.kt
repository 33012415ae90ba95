package tracking

import events.AdRevenueInfo
import events.PurchaseInfo

/** One analytics back end that the tracking manager feeds. */
interface AnalyticsTracker {
    fun trackAdRevenue(adRevenueInfo: AdRevenueInfo)
    /**
     * Only the event string is passed; no parameters go with it.
     */
    fun trackEvent(event: String)
    fun trackPurchase(purchaseInfo: PurchaseInfo)
}
