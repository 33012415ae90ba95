package tracking

import events.AdRevenueInfo
import trackingmodel.PurchaseInfo

/** Hands events, purchases and ad revenue on to the registered trackers. */
interface TrackingManager {
    fun logEvent(event: String)
    /**
     * This takes trackingmodel's PurchaseInfo, not the events one that trackers receive.
     */
    fun trackPurchase(purchase: PurchaseInfo)
    fun trackAdRevenue(adRevenue: AdRevenueInfo)
}
