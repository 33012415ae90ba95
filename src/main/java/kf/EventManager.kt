package kf

import events.AdRevenueInfo
import qh.Logger
import tracking.AnalyticsTracker
import tracking.TrackingManager
import trackingmodel.PurchaseInfo

/** The app's tracking manager: every event, ad revenue and purchase goes to each registered tracker. */
object EventManager : TrackingManager {
    /**
     * While null, only the trackers report and no manager message is written.
     */
    var logger: Logger? = null
    private val trackers = mutableListOf<AnalyticsTracker>()

    /** Sets the manager up anew: [block] registers the trackers. */
    fun instance(block: EventManager.() -> Unit): EventManager = apply {
        // Clearing first makes a repeated set-up replace the trackers, so a second call does not
        // report every event twice.
        trackers.clear()
        block()
    }

    fun add(tracker: AnalyticsTracker) {
        trackers.add(tracker)
    }

    override fun logEvent(event: String) {
        logger?.log("event $event")
        trackers.forEach { it.trackEvent(event) }
    }

    override fun trackAdRevenue(adRevenue: AdRevenueInfo) {
        logger?.log("ad revenue $adRevenue")
        trackers.forEach { it.trackAdRevenue(adRevenue) }
    }

    override fun trackPurchase(purchase: PurchaseInfo) {
        logger?.log("purchase $purchase")
        // Trackers take the events package's PurchaseInfo, so one is built from price, currency,
        // id and period.
        val info = events.PurchaseInfo(purchase.price, purchase.currency, purchase.id, purchase.period)
        trackers.forEach { it.trackPurchase(info) }
    }
}
