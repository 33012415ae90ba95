/*
 * Sets up app-wide services once, when the process starts. It registers four trackers with the
 * event manager, builds a billing object with four products, creates a billing client that reports
 * back to it and connects, then sets ad unit IDs and the interstitial delay. Last, it logs a
 * first-open event once and starts a remote config fetch.
 */
package fxc.dev.app

import misc.BillingClientBuilder
import c6.Analytics
import com.bumptech.glide.d_2
import com.scheduleagenda.calendar.R
import fxc.dev.app.utils.AppPref
import fxc.dev.app.utils.remoteConfig.RemoteConfigManager
import fxc.dev.fox_billing.model.IAPProductType
import fxc.dev.fox_tracking.inHouse.InHouseTracker
import ie.Registry
import misc.MiscUtils
import performance.logging.PerfLogger
import iap.Product
import kf.EventManager
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.analytics.AdjustAdTracker
import mf.AppsFlyerTracker
import of.ExtraTracker
import qh.Logger
import xe.AdUnitIds

class App : Registry() {

    companion object {
        /**
         * Assigned in onCreate; since it is lateinit, reading it earlier throws.
         */
        lateinit var instance: App
    }
    lateinit var appRemoteConfigManager: RemoteConfigManager

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Perf logging follows the manifest's firebase_performance_logcat_enabled meta-data.
        PerfLogger.getInstance().enabled = MiscUtils.isPerfLogcatEnabled(this)

        // track ads --------------
        val logger = Logger
        val appsflyer_key = getString(R.string.app_flyer_id)
        // The shared logger is assigned inside the block before the four trackers are added.
        EventManager.instance {
            this.logger = logger
            add(AdjustAdTracker(this@App))
            add(AppsFlyerTracker(this@App, appsflyer_key))
            add(InHouseTracker())
            add(ExtraTracker())
        }

        // billing -------------------------------------------------------------------------------
        //init billing
        val billingManager = d_2.R().apply {
            // Three subscription products and one one-time in-app product, each identified by a
            // string resource.
            setProducts(
                Product(IAPProductType.Subscription, getString(R.string.billing_sub_week)),
                Product(IAPProductType.Subscription, getString(R.string.billing_sub_month)),
                Product(IAPProductType.Subscription, getString(R.string.billing_sub_year)),
                Product(IAPProductType.InApp, getString(R.string.billing_inapp_onetime))
            )
        }
        // The object built above becomes the listener before build, and receives the built client
        // before connect is called, so connect has a client to use.
        BillingClientBuilder(this).apply {
            setListener(billingManager)
            enablePendingPurchases()
        }.build().also {
            billingManager.setBillingClient(it)
            billingManager.connect()
        }

        // ads -----------------------------------------------------------------------------------
        com.bumptech.glide.AdsManager.getInstance().apply {
            setUpAdIds(
                app_open = AdUnitIds.appOpen,
                interstitial = AdUnitIds.interstitial,
                rewarded = AdUnitIds.rewarded,
                native_ = AdUnitIds.nativeAd,
                banner = AdUnitIds.banner,
                banner2 = AdUnitIds.secondBanner
            )
        }
        // The integer resource is read as seconds, so a value of 30 becomes a 30-second Duration.
        com.bumptech.glide.AdsManager.getInstance().interstitialDelay =
            resources.getInteger(R.integer.delay_show_interstitial_ad).toDuration(DurationUnit.SECONDS)

        // log the first app open only once
        AppPref.run {
            // The flag is set right after logging, so later launches skip this event.
            if (!hadTrackFirstTimeOpen) {
                Analytics.instance().logEvent("5xd9eb")
                hadTrackFirstTimeOpen = true
            }
        }

        // The completion callback is empty, so onCreate neither waits for nor reacts to the
        // fetched values.
        appRemoteConfigManager.fetchAndActivate { }
    }
}
