/*
 * Reports only purchases, passing each order id to the in-house event tracker, and ignores ad
 * revenue and plain events.
 */
package fxc.dev.fox_tracking.inHouse

import events.AdRevenueInfo
import events.PurchaseInfo
import fxc.dev.app.App
import purchase.InAppReceipt
import tracking.AnalyticsTracker

/** The in-house tracker: only purchases are reported, to the in-house events API. */
class InHouseTracker : AnalyticsTracker {
    /**
     * Created on the first purchase and keyed by the app's package name.
     */
    private val eventTracking by lazy { InHouseEventTracking(App.instance.packageName) }

    override fun trackAdRevenue(adRevenueInfo: AdRevenueInfo) = Unit

    override fun trackEvent(event: String) = Unit

    override fun trackPurchase(purchaseInfo: PurchaseInfo) {
        eventTracking.logPurchaseEvent(InAppReceipt(InAppReceipt.Details(purchaseInfo.orderId)))
    }
}
