/*
 * Walks the first-run path. The launcher picks the language picker, the paywall or the main screen
 * from the first-launch flag and the premium state. The picker applies a language and leads
 * through theme and onboarding. A first start with no stored consent shows the consent form and
 * moves on only after a choice. Further tests cover back handling and exit dialogs, the banner
 * frame under content and its response to premium changes, and the picker's colours under the dark
 * flag. Premium state and application locales are process-wide, so both are reset after each test.
 */
package fxc.dev.app.activities

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import app.language.Language
import app.database.schema.ConsentRequest
import app.language.LanguageAdapter
import com.bumptech.glide.AdsManager
import com.google.android.material.card.MaterialCardView
import com.scheduleagenda.calendar.R
import consent.ui.ConsentForm
import fxc.dev.app.activities.changetheme.ThemeActivity
import fxc.dev.app.activities.language.LanguageActivity
import fxc.dev.app.dialogs.ExitDialog
import fxc.dev.app.utils.AppPref
import fxc.dev.common.premium.PremiumManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import com.google.android.gms.ads.AdView
import java.time.Duration
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    @After
    fun reset() {
        PremiumManager.INSTANCE.updatePremiumState(false)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles until [done] holds; list diffs run on a background thread. */
    private fun until(done: () -> Boolean) {
        repeat(200) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("condition not met")
    }

    private fun next(activity: android.app.Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Builds and sets up the activity, then idles so work posted during creation has run before
     * the caller reads the activity.
     */
    private inline fun <reified T : AppCompatActivity> start(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }

    private fun picker(intent: Intent? = null) = start<LanguageActivity>(intent).also { it.rows() }

    private fun LanguageActivity.rows(): List<Language> {
        val list = findViewById<RecyclerView>(R.id.recyclerList)!!
        // measure(0, 0) passes unspecified specs; the fixed layout then makes the list create and
        // bind its visible rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        @Suppress("UNCHECKED_CAST")
        return (list.adapter as LanguageAdapter).currentList as List<Language>
    }

    private fun LanguageActivity.tap(name: String) {
        val list = findViewById<RecyclerView>(R.id.recyclerList)!!
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvLanguage)?.text == name }.performClick()
        // The checked state changes through a list diff, so the test waits until the tapped
        // language is the only checked one.
        until { rows().filter { it.checked }.map { it.languageName } == listOf(name) }
    }

    private val consent get() = AdsManager.getInstance().consentManager.statusChecker

    @Test
    fun launcherOpensPickerFirstThenPaywallOrMain() {
        // Status 1 is stored first, so gathering consent completes at once, and the routing
        // depends only on the first-launch flag and premium.
        consent.prefs.b.edit().putInt("consent_status", 1).commit()
        AppPref.isFirstLaunch = true
        assertEquals(LanguageActivity::class.java.name, next(start<SplashActivity>()).component!!.className)
        AppPref.isFirstLaunch = false
        val paywall = next(start<SplashActivity>())
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        assertTrue(paywall.getBooleanExtra("IS_FROM_SPLASH_KEY", false))
        PremiumManager.INSTANCE.updatePremiumState(true)
        assertEquals(MainActivity::class.java.name, next(start<SplashActivity>()).component!!.className)
    }

    @Test
    fun pickerChecksTheTappedLanguageAndSelectAppliesItThenThemeThenOnboarding() {
        val picker = picker()
        assertEquals(6, picker.rows().size)
        picker.tap("Deutsch")
        // Tapping a second language moves the check, so only es remains checked.
        picker.tap("Español")
        assertEquals(listOf("es"), picker.rows().filter { it.checked }.map { it.languageCode })
        picker.findViewById<View>(R.id.ivSelect)!!.performClick()
        // Select applies the checked language as the app-wide locale list, finishes the picker and
        // opens the theme screen.
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertTrue(picker.isFinishing)
        assertEquals(ThemeActivity::class.java.name, next(picker).component!!.className)
        // Opened again, the picker checks the current language.
        assertEquals("es", picker().rows().single { it.checked }.languageCode)

        val theme = start<ThemeActivity>()
        theme.findViewById<View>(R.id.btnDark)!!.performClick()
        assertTrue(AppPref.isDarkTheme)
        val onboarding = next(theme)
        assertEquals(OnBoardActivity::class.java.name, onboarding.component!!.className)
        val onBoard = start<OnBoardActivity>(onboarding)
        // Three Next presses run past the onboarding pages to the paywall, which is again flagged
        // as coming from the splash.
        repeat(3) { onBoard.binding.nextButton.performClick(); idle() }
        val paywall = next(onBoard)
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        assertTrue(paywall.getBooleanExtra("IS_FROM_SPLASH_KEY", false))
    }

    /** First start with nothing stored: the launcher's consent form, once its page has loaded. */
    private fun firstStartForm(): Pair<SplashActivity, ConsentForm> {
        // Clearing the stored status makes this a start with no consent choice, so the launcher
        // loads a form and waits.
        consent.prefs.b.edit().clear().commit()
        AppPref.isFirstLaunch = true
        val splash = start<SplashActivity>()
        val form = consent.consentRequest.formLoader.resultRef.get() as ConsentForm
        // Finishing the page lets the form's dialog show; the splash still starts no activity
        // while the form is up.
        shadowOf(form.webView).webViewClient.onPageFinished(form.webView, null)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)
        return splash to form
    }

    @Test
    fun firstStartShowsConsentFormWhoseChoiceStoresConsentStartsAdsAndMovesOn() {
        val (splash, form) = firstStartForm()
        // The app-open ad is cleared first, so a non-null ad later shows that it was loaded after
        // the choice.
        val appOpen = AdsManager.getInstance().appOpenManager().apply { appOpenAd = null }
        val choice = Regex("consent://\\w+").find(ConsentRequest.FORM_PAGE.htmlData)!!.value
        // A true result means the client handles the link itself. Handling it stores status 3,
        // closes the dialog, allows ads, loads the app-open ad and sends the splash on to the
        // picker.
        assertTrue(shadowOf(form.webView).webViewClient.shouldOverrideUrlLoading(form.webView, choice))
        assertEquals(3, consent.prefs.b.getInt("consent_status", 0))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(AdsManager.getInstance().consentManager.canRequestAds())
        assertNotNull(appOpen.appOpenAd)
        assertEquals(LanguageActivity::class.java.name, next(splash).component!!.className)
        // A later start: the stored status stands, no form, and the launcher moves on at once.
        assertNotNull(next(start<SplashActivity>()))
        // The loader still holds the same form, so the later start built no new one.
        assertSame(form, consent.consentRequest.formLoader.resultRef.get())
    }

    @Test
    fun unknownBridgeMessageChangesNothing() {
        val (splash, form) = firstStartForm()
        // An unrecognised message returns false and leaves the dialog up, no status stored and the
        // splash waiting.
        assertFalse(form.webView.jsBridge.handleMessage("unknown", JSONObject()))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(consent.prefs.b.contains("consent_status"))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    /** Laid out on a 1080 x 1920 window, the banner frame is as tall as the 50 dp placeholder, below [content]. */
    private fun android.app.Activity.assertContentAbove50dpBanner(frame: View, content: View) {
        val root = window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // The expected height is 50 dp converted to pixels and rounded; at a density of 2.0 that
        // is 100 px.
        assertEquals((50 * resources.displayMetrics.density).roundToInt(), frame.height)
        // The content must have a real height and end at or above the frame's top, so the two
        // never overlap.
        assertTrue(content.height > 0 && content.bottom <= frame.top)
    }

    private fun exitDialogs(activity: AppCompatActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<ExitDialog>()

    @Test
    fun backClosesPickerFromMainElseOneExitDialogWhoseConfirmExits() {
        val fromMain = picker(Intent().putExtra("IS_FROM_MAIN_KEY", true))
        fromMain.onBackPressedDispatcher.onBackPressed()
        assertTrue(fromMain.isFinishing)
        // Opened from main, back just finishes the picker and adds no exit dialog.
        assertTrue(exitDialogs(fromMain).isEmpty())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        for (activity in listOf(picker(), start<OnBoardActivity>())) {
            // Two back presses in a row still leave exactly one exit dialog on each screen, and
            // neither screen finishes.
            activity.onBackPressedDispatcher.onBackPressed()
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            val dialog = exitDialogs(activity).single()
            assertFalse(activity.isFinishing)
            // The dialog comes with an exit action, which is replaced by a flag setter so the
            // effect of the confirm button can be observed.
            assertNotNull(dialog.onClickExitApp)
            var exited = false
            dialog.onClickExitApp = { exited = true }
            (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertTrue(exited)
        }
    }

    private fun FrameLayout.showsBanner() =
        visibility == View.VISIBLE && (getChildAt(0) as? AdView)?.childCount == 1

    @Test
    fun bannerForFreeUsersHiddenForPremiumAndFlipsWithPurchase() {
        consent.prefs.b.edit().putInt("consent_status", 1).commit()
        AppPref.isFirstLaunch = true
        start<SplashActivity>()
        val picker = picker()
        val pickerFrame = picker.findViewById<FrameLayout>(R.id.frameContainer)!!
        val onBoard = start<OnBoardActivity>()
        assertTrue(pickerFrame.showsBanner())
        assertTrue(onBoard.binding.frameContainer.showsBanner())
        picker.assertContentAbove50dpBanner(pickerFrame, picker.findViewById(R.id.contentContainer)!!)
        assertTrue(picker.findViewById<RecyclerView>(R.id.recyclerList)!!.childCount > 0)
        onBoard.assertContentAbove50dpBanner(onBoard.binding.frameContainer, onBoard.binding.pager)

        // Turning premium on hides the frame on the screens already open and on new ones; turning
        // it off brings the banner back on the open screens.
        PremiumManager.INSTANCE.updatePremiumState(true)
        idle()
        assertEquals(View.GONE, pickerFrame.visibility)
        assertEquals(View.GONE, onBoard.binding.frameContainer.visibility)
        assertEquals(View.GONE, picker().findViewById<View>(R.id.frameContainer)!!.visibility)
        assertEquals(View.GONE, start<OnBoardActivity>().binding.frameContainer.visibility)

        PremiumManager.INSTANCE.updatePremiumState(false)
        idle()
        assertTrue(pickerFrame.showsBanner())
        assertTrue(onBoard.binding.frameContainer.showsBanner())
    }

    @Test
    fun pickerColoursFollowTheDarkFlag() {
        // Each pair holds the dark flag and the expected check-mark tint; the other expected
        // colours are chosen inside the loop by the same flag.
        for ((dark, check) in listOf(true to Color.WHITE, false to Color.parseColor("#3370ED"))) {
            AppPref.isDarkTheme = dark
            val picker = picker()
            // Row 0 is the first language card; its background, text colour and check tint all
            // follow the flag.
            val row = picker.findViewById<RecyclerView>(R.id.recyclerList)!!.getChildAt(0) as MaterialCardView
            assertEquals(if (dark) Color.parseColor("#333333") else Color.WHITE, row.cardBackgroundColor.defaultColor)
            assertEquals(picker.getColor(if (dark) R.color.white else R.color.black),
                row.findViewById<TextView>(R.id.tvLanguage)!!.currentTextColor)
            assertEquals(android.graphics.PorterDuffColorFilter(check, android.graphics.PorterDuff.Mode.SRC_ATOP),
                row.findViewById<ImageView>(R.id.ivCheck)!!.colorFilter)
            assertEquals(picker.getColor(if (dark) R.color.md_grey_white else R.color.md_grey_black_dark),
                picker.findViewById<TextView>(R.id.titleText)!!.currentTextColor)
            assertEquals(Color.parseColor(if (dark) "#151515" else "#F6F6F6"), picker.window.statusBarColor)
        }
    }
}
