/*
 * Checks the app's start-up under Robolectric: the application singleton and its injected
 * components, the one-time first-open event, and billing connecting and publishing its catalogue.
 * It also checks event tracking as recorded by Adjust and AppsFlyer and by a local server, which
 * keeps the posts it receives in a shared queue. The queue is static, so the class clears it once,
 * and each test that reads it clears it again.
 */
package fxc.dev.app

import android.os.Looper
import com.scheduleagenda.calendar.R
import com.adjust.sdk.Adjust
import com.android.billingclient.api.BillingClient
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.d_2
import events.AdRevenueInfo
import fxc.dev.app.utils.AppPref
import fxc.dev.common.premium.PremiumManager
import fxc.dev.fox_tracking.entity.PurchaseTracking.Periods
import kf.EventManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.LocalEventsServer
import trackingmodel.PurchaseInfo
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            LocalEventsServer.posts.clear()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as App

    private fun tokens() = Adjust.getTrackedEvents().map { it.eventToken }

    @Test
    fun appStartsThroughItsApplication() {
        assertSame(app, App.instance)
        assertSame(app.appRemoteConfigManager, (app.get() as di.components.SingletonComponent).provider.get())
    }

    @Test
    fun firstOpenEventGoesOutOnce() {
        // Clearing the preferences resets hadTrackFirstTimeOpen, so the next onCreate counts as
        // the first open.
        AppPref.clear()
        app.onCreate()
        assertTrue("5xd9eb" in tokens())
        assertTrue(AppPref.hadTrackFirstTimeOpen)
        // With the flag now set, this second onCreate must leave the first-open token out of the
        // recorded events.
        app.onCreate()
        assertFalse("5xd9eb" in tokens())
    }

    @Test
    fun billingGetsTheCatalogueAndRestoresNoPurchase() = runBlocking {
        // Runs pending main-thread work so the billing connection callbacks can fire before the
        // flow is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to five seconds for the first emission that has all four products; emissions
        // with fewer products are skipped rather than failing.
        val products = withTimeout(5000) { d_2.R().productsFlow.first { it.size == 4 } }
        assertEquals(
            setOf(app.getString(R.string.billing_sub_week), app.getString(R.string.billing_sub_month),
                app.getString(R.string.billing_sub_year), app.getString(R.string.billing_inapp_onetime)),
            products.filter { it.details != null }.map { it.id }.toSet()
        )
        assertTrue(BillingClient.lastBuilt().isReady)
        assertFalse(PremiumManager.INSTANCE.isPremium())
    }

    @Test
    fun trackingReachesEachTracker() {
        LocalEventsServer.posts.clear()
        EventManager.logEvent("abc123")
        EventManager.trackAdRevenue(AdRevenueInfo(0.5, "USD", "admob"))
        EventManager.trackPurchase(PurchaseInfo("calendar_premium_yearly", 29.99, "USD", "subs", Periods.YEARLY))
        assertEquals(listOf("abc123", "wlgaoo", "fvkz85"), tokens().takeLast(3))
        // The revenue call passed the source admob, yet Adjust records admob_sdk, so the tracker
        // maps the source name on the way.
        assertEquals("admob_sdk", Adjust.getTrackedAdRevenues().single().source)
        // AppsFlyer entries carry their parameters after a brace; cutting there leaves only the
        // event names to compare.
        val flyer = AppsFlyerLib.getInstance().loggedEvents.takeLast(3).map { it.substringBefore('{') }
        assertEquals(listOf("abc123", "af_ad_revenue", "af_purchase"), flyer)
        // The server post arrives on another thread, so poll waits up to ten seconds; a null
        // result then fails on the !! below.
        val post = LocalEventsServer.posts.poll(10, TimeUnit.SECONDS)
        assertTrue(post, post!!.startsWith("/api/purchase") && "calendar_premium_yearly" in post)
    }

    @Test
    fun aFailedPurchasePostIsLoggedNotThrown() {
        val escaped = ArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on background threads land here instead of going unseen. The list is
        // synchronized because any thread may add to it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(escaped) { escaped.add(e) } }
        try {
            LocalEventsServer.posts.clear()
            EventManager.trackPurchase(PurchaseInfo("refused", 1.0, "USD", "inapp", Periods.YEARLY))
            assertTrue(LocalEventsServer.posts.poll(10, TimeUnit.SECONDS)!!.contains("refused"))
            // The post arriving does not mean its response has been handled, so a second passes
            // before the test checks that nothing escaped.
            Thread.sleep(1000)
            synchronized(escaped) { assertEquals(emptyList<Throwable>(), escaped) }
        } finally {
            // The process-wide handler is restored even if an assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
