/*
 * Attaches a paid-event listener to any of four kinds of ad, so each reported payment reaches the
 * tracking manager as AdMob ad revenue. Each trackAd overload wraps its ad in a setter and invokes
 * that setter with the same listener.
 */
package fxc.dev.fox_ads.extensions

import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.internal.ads.aj
import com.google.android.gms.internal.ads.fm
import com.google.android.gms.internal.ads.na_2
import events.AdRevenueInfo
import tracking.TrackingManager
import com.google.android.gms.ads.AdView

/** Hands each paid event of an ad to the tracking manager as ad revenue. */
object AdExtensions {
    @JvmStatic
    fun trackAd(ad: na_2, trackingManager: TrackingManager) = InternalAdsPaidEventSetter(ad).invoke(revenueListener(trackingManager))

    @JvmStatic
    fun trackAd(ad: aj, trackingManager: TrackingManager) = InternalAdPaidEventSetter(ad).invoke(revenueListener(trackingManager))

    @JvmStatic
    fun trackAd(ad: fm, trackingManager: TrackingManager) = InternalAdViewPaidEventSetter(ad).invoke(revenueListener(trackingManager))

    @JvmStatic
    fun trackAd(adView: AdView, trackingManager: TrackingManager) = AdViewPaidEventSetter(adView).invoke(revenueListener(trackingManager))

    /**
     * valueMicros counts millionths of the currency, so 1,500,000 micros becomes a revenue of 1.5.
     */
    private fun revenueListener(trackingManager: TrackingManager) = OnPaidEventListener { adValue ->
        trackingManager.trackAdRevenue(AdRevenueInfo(adValue.valueMicros / 1_000_000.0, adValue.currencyCode, "AdMob"))
    }
}
