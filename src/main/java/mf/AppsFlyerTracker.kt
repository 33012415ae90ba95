/*
 * Forwards ad revenue, named events and purchases to the AppsFlyer SDK, each as one logged event.
 */
package mf

import android.app.Application
import com.appsflyer.AppsFlyerLib
import events.AdRevenueInfo
import events.PurchaseInfo
import tracking.AnalyticsTracker

/** Reports events, ad revenue and purchases to AppsFlyer. */
class AppsFlyerTracker(private val application: Application, devKey: String) : AnalyticsTracker {
    /**
     * The SDK is initialised with the dev key and started while the tracker is constructed, before
     * any event can be logged.
     */
    private val appsFlyer = AppsFlyerLib.getInstance().init(devKey, null, application).also { it.start(application) }

    override fun trackAdRevenue(adRevenueInfo: AdRevenueInfo) {
        // Revenue, currency and network go as parameters of the af_ad_revenue event.
        appsFlyer.logEvent(application, "af_ad_revenue",
            mapOf("af_revenue" to adRevenueInfo.revenue, "af_currency" to adRevenueInfo.currency, "network" to adRevenueInfo.network))
    }

    override fun trackEvent(event: String) {
        appsFlyer.logEvent(application, event, null)
    }

    override fun trackPurchase(purchaseInfo: PurchaseInfo) {
        // A purchase is logged as af_purchase, with the order id as the content id.
        appsFlyer.logEvent(application, "af_purchase",
            mapOf("af_revenue" to purchaseInfo.revenue, "af_currency" to purchaseInfo.currency, "af_content_id" to purchaseInfo.orderId))
    }
}
