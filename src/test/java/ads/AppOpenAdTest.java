/*
 * Robolectric tests of AppOpenAdManager. Each test builds a manager over FakeAds and over a
 * consent manager whose status is written to shared preferences first. It then moves the process
 * lifecycle through stop and start to make the manager try to show an ad. The tests check four
 * things: a cached ad appears as a dialog over the activity and its impression and click are
 * logged; dismissing the dialog loads a fresh ad; the disabled, already-showing, premium and
 * unconsented states each prevent showing or loading; and a failed load gives up after three
 * retries.
 */
package ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.robolectric.RuntimeEnvironment;

import ads.appopen.AdsStartup;
import ads.appopen.AppOpenAdManager;
import consent.ConsentManager;
import com.google.android.gms.internal.ads.na_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppOpenAdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FakeAds fake = new FakeAds();
    private AppOpenAdManager manager;

    private ConsentManager consent(int status) {
        // commit writes synchronously, so createConsentManager reads the status that was just
        // stored.
        app.getSharedPreferences("consent_sdk", 0).edit().putInt("consent_status", status).commit();
        ConsentManager consentManager = AdsStartup.createConsentManager(app);
        consentManager.gatherConsent(null, new androidx.fragment.app.d_2(e -> { }));
        return consentManager;
    }

    private Activity start(String adUnitId, int consentStatus) {
        // The same FakeAds fills both the tracking and the premium parameter.
        manager = new AppOpenAdManager(adUnitId, app, fake, fake, consent(consentStatus));
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The process lifecycle goes to the background and back (what ProcessLifecycleOwner does for the app). */
    private void foreground() {
        // Casting to LifecycleRegistry lets the test post events directly. Sending stop and then
        // start mimics the app leaving the foreground and coming back.
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @After
    public void tearDown() {
        // ProcessLifecycleOwner is shared by the whole process, so the manager must stop observing
        // it or it would react to lifecycle events in later tests.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(manager);
    }

    @Test
    public void foregroundShowsCachedAdLogsImpressionAndClickAndDismissLoadsNext() {
        Activity activity = start("app-open-unit", 1);
        manager.loadAd(activity);
        na_2 cached = manager.appOpenAd;
        assertNotNull(cached);

        foreground();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The dialog's context wraps the activity, so the check unwraps one ContextWrapper layer.
        assertSame(activity, ((android.content.ContextWrapper) shown.getContext()).getBaseContext());
        assertTrue(manager.isShowingAd);
        assertEquals(java.util.List.of("vmtnjd"), fake.events);

        ((android.view.ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The click appends a second event after the impression event.
        assertEquals(java.util.List.of("vmtnjd", "2fujaq"), fake.events);

        shown.dismiss();
        // Running the pending main-looper tasks lets the dismissal handling, including the next
        // load, finish before the checks below.
        ShadowLooper.idleMainLooper();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // A new ad object replaces the one that was shown.
        assertNotSame(cached, manager.appOpenAd);
    }

    @Test
    public void nothingShownOrLoadedWhenDisabledShowingPremiumOrWithoutConsent() {
        Activity activity = start("app-open-unit", 1);
        manager.loadAd(activity);
        // Each block below sets one blocking condition and clears the one before it, so every
        // block tests a single cause.
        manager.adsDisabled = true;
        foreground();
        assertNull(ShadowDialog.getLatestDialog());

        manager.adsDisabled = false;
        manager.isShowingAd = true;
        foreground();
        assertNull(ShadowDialog.getLatestDialog());

        manager.isShowingAd = false;
        fake.premium = true;
        foreground();
        assertNull(ShadowDialog.getLatestDialog());
        // With the cached ad cleared, a premium user's load leaves no ad and logs no events.
        manager.appOpenAd = null;
        manager.loadAd(activity);
        assertNull(manager.appOpenAd);
        assertTrue(fake.events.isEmpty());

        // Detaches the first manager before start replaces the field with a second one.
        tearDown();
        fake.premium = false;
        // Consent status 2 is the case this test expects to stop both loading and showing, whereas
        // status 1 above allowed them.
        start("app-open-unit", 2);
        manager.loadAd(activity);
        foreground();
        assertNull(manager.appOpenAd);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedLoadRetriesAtMostThreeTimes() {
        // A blank unit id makes every load fail, and after three retries the manager is no longer
        // loading and has no ad.
        Activity activity = start(" ", 1);
        manager.loadAd(activity);
        assertEquals(3, manager.retryCount);
        assertFalse(manager.isLoading);
        assertNull(manager.appOpenAd);
    }
}
