/*
 * Robolectric tests drive the subscription screen on a tall 400 by 1600 dp screen. Before each
 * test, unpaid() clears the recorded local server posts and waits until premium reports off.
 * open() then waits for a catalogue of four products and builds the activity with the splash flag.
 * The cards() and highlighted() helpers read the product cards straight from the RecyclerView and
 * find the one painted in the highlight colour. The tests cover product selection, a reported
 * purchase unlocking premium and moving on, the policy links, the delayed close button, back, the
 * code dialog, and app-open ads being held off for the activity's lifetime.
 */
package fxc.dev.app.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.android.billingclient.api.BillingClient
import com.bumptech.glide.AdsManager
import com.bumptech.glide.d_2
import com.google.android.material.card.MaterialCardView
import com.scheduleagenda.calendar.R
import fxc.dev.common.premium.PremiumManager
import fxc.dev.common.premium.PremiumPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.LocalEventsServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SubscriptionActivityTest {
    /**
     * The main looper is paused under Robolectric, so posted work runs only when a test idles this
     * shadow.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Polls up to 200 times, running queued main-thread work before each check and sleeping 25 ms
     * after a miss, so it gives up after about 200 × 25 = 5000 ms of sleep.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            looper.idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    private fun open(fromSplash: Boolean): ActivityController<SubscriptionActivity> {
        // The catalogue must already hold four products, because the card and purchase assertions
        // index into it.
        waitUntil { d_2.R().productsFlow.value.size == 4 }
        val intent = Intent().putExtra("IS_FROM_SPLASH_KEY", fromSplash)
        // setup() takes the activity through create, start and resume; the extra idle runs
        // whatever those steps posted.
        return Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().also { looper.idle() }
    }

    /**
     * Only attached children are counted, and any child that is not a MaterialCardView makes the
     * cast throw.
     */
    private fun SubscriptionActivity.cards() =
        (0 until binding.recyclerView.childCount).map { binding.recyclerView.getChildAt(it) as MaterialCardView }

    /**
     * Gives the index of the first card whose background equals md_grey_white, or -1 when no card
     * has it.
     */
    private fun SubscriptionActivity.highlighted() =
        cards().indexOfFirst { it.cardBackgroundColor.defaultColor == ContextCompat.getColor(this, R.color.md_grey_white) }

    @Before
    fun unpaid() {
        // posts is drained so that the poll in the purchase test sees only this test's post.
        LocalEventsServer.posts.clear()
        // Waiting rather than asserting lets the premium state settle through the looper; it fails
        // after about 5 seconds if premium stays on.
        waitUntil { !PremiumManager.INSTANCE.isPremium() }
    }

    @Test
    fun listsTheCatalogueWithOneProductHighlighted() {
        val activity = open(false).get()
        waitUntil { activity.cards().size == 4 }
        assertEquals(0, activity.highlighted())
        activity.cards()[2].performClick()
        waitUntil { activity.highlighted() == 2 }
    }

    @Test
    fun continueWithoutPurchaseStaysUnpaidAndAReportedPurchaseUnlocksAndMovesOn() {
        val activity = open(true).get()
        // The main button, pressed without a purchase, must neither unlock premium nor close the
        // screen.
        activity.binding.button.performClick()
        looper.idle()
        assertFalse(PremiumManager.INSTANCE.isPremium())
        assertFalse(activity.isFinishing)

        val first = d_2.R().productsFlow.value.first().id
        // Simulates the most recently built billing client reporting a purchase of the first
        // catalogue product.
        BillingClient.lastBuilt().reportPurchase(first)
        waitUntil { activity.isFinishing }
        assertTrue(PremiumManager.INSTANCE.isPremium())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(Adjust.getTrackedEvents().map { it.eventToken }.containsAll(listOf("wlgaoo", "pe4gtj")))
        // poll blocks for up to 10 seconds; if nothing arrives it returns null, and the !! turns
        // that into a failure.
        assertTrue(LocalEventsServer.posts.poll(10, TimeUnit.SECONDS)!!.contains(first))
    }

    @Test
    fun linksCloseButtonAndBack() {
        val controller = open(true)
        val activity = controller.get()
        // The secondary text opens the privacy policy URL and the detail text opens the terms URL,
        // each as an ACTION_VIEW intent.
        activity.binding.secondaryText.performClick()
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(activity.getString(R.string.privacy_policy_url), privacy.dataString)
        activity.binding.detailText.performClick()
        assertEquals(activity.getString(R.string.term_of_use_url), shadowOf(activity).nextStartedActivity.dataString)

        // The close image starts invisible and appears only after 3 seconds of looper time have
        // run.
        assertEquals(View.INVISIBLE, activity.binding.image.visibility)
        looper.idleFor(3, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, activity.binding.image.visibility)

        activity.binding.image.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The close path sets DEFAULT_CODE as the result and starts MainActivity.
        assertEquals(SubscriptionActivity.DEFAULT_CODE, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)

        // A screen opened without the splash flag finishes on back without starting any activity.
        val other = open(false).get()
        other.onBackPressedDispatcher.onBackPressed()
        assertNull(shadowOf(other).nextStartedActivity)
        assertTrue(other.isFinishing)
    }

    @Test
    fun codeDialogRefusesEveryCode() {
        val activity = open(false).get()
        // A long click on the primary text opens the code dialog.
        activity.binding.primaryText.performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming with an empty field shows billing_code_empty.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(activity.getString(R.string.billing_code_empty), ShadowToast.getTextOfLatestToast())
        (dialog.findViewById<View>(android.R.id.custom)?.let { it as? EditText } ?: findEditText(dialog.window!!.decorView))!!.setText("ANY-CODE")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(activity.getString(R.string.billing_code_invalid), ShadowToast.getTextOfLatestToast())
        // Even after the invalid code, neither premium nor unlock-by-code may be set.
        assertFalse(PremiumManager.INSTANCE.isPremium() || PremiumPrefs.isUnlockByCode)
    }

    /**
     * Depth-first search that returns the first EditText, or null when the tree holds none.
     */
    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun appOpenAdsAreHeldOffWhileStarted() {
        val controller = open(false)
        // App-open ads are disabled while the activity exists and must be enabled again once it is
        // destroyed.
        assertTrue(AdsManager.getInstance().appOpenManager().adsDisabled)
        controller.pause().stop().destroy()
        assertFalse(AdsManager.getInstance().appOpenManager().adsDisabled)
    }
}
