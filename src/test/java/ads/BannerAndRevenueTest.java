/*
 * Robolectric tests of BannerAdController and of ad revenue reporting. The first test loads
 * banners into one frame with and without consent. It checks that the frame keeps a single AdView,
 * that a unit id passed to loadBannerAd replaces the controller's, and that without consent the
 * AdView gets no content and no listener. The second test fires paid events on a banner and on an
 * app-open ad, then checks that FakeAds receives both as AdRevenueInfo amounts in whole currency
 * units.
 */
package ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.appopen.AdsStartup;
import ads.appopen.AppOpenAdManager;
import app.ads.BannerAdController;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.google.android.gms.ads.AdValue;
import consent.ConsentManager;
import events.AdRevenueInfo;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerAndRevenueTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FakeAds fake = new FakeAds();

    private ConsentManager consent(int status) {
        app.getSharedPreferences("consent_sdk", 0).edit().putInt("consent_status", status).commit();
        ConsentManager consentManager = AdsStartup.createConsentManager(app);
        consentManager.gatherConsent(null, new androidx.fragment.app.d_2(e -> { }));
        return consentManager;
    }

    @Test
    public void bannerPutsOneAdViewInTheFrameAndRequestsOnlyWithConsent() {
        FrameLayout frame = new FrameLayout(app);
        int[] loaded = {0};
        BannerAdController withConsent = new BannerAdController("banner-unit", fake, fake, consent(3), 0);
        BannerAdController.loadBannerAd(withConsent, frame, new AdSize(320, 50), app, null, () -> loaded[0]++, 0);
        // After two loads into the same frame there is still one child, it carries the id given
        // here, and the counter reads 1 after both calls.
        BannerAdController.loadBannerAd(withConsent, frame, new AdSize(320, 50), app, "other-unit", () -> loaded[0]++, 16);
        assertEquals(1, frame.getChildCount());
        AdView adView = (AdView) frame.getChildAt(0);
        assertEquals("other-unit", adView.adUnitId);
        // A consented load leaves one child inside the AdView, against none in the case without
        // consent below.
        assertEquals(1, adView.getChildCount());
        assertEquals(1, loaded[0]);

        // Status 2 is the case without consent. The frame's AdView ends up with the controller's
        // own id, no children and no listener, and the counter is unchanged.
        BannerAdController noConsent = new BannerAdController("banner-unit", fake, fake, consent(2), 0);
        BannerAdController.loadBannerAd(noConsent, frame, new AdSize(320, 50), app, null, () -> loaded[0]++, 0);
        adView = (AdView) frame.getChildAt(0);
        assertEquals(1, frame.getChildCount());
        assertEquals("banner-unit", adView.adUnitId);
        assertEquals(0, adView.getChildCount());
        assertNull(adView.adListener);
        assertEquals(1, loaded[0]);
    }

    @Test
    public void paidEventsReachTrackingAsAdRevenue() {
        FrameLayout frame = new FrameLayout(app);
        BannerAdController banner = new BannerAdController("banner-unit", fake, fake, consent(1), 0);
        BannerAdController.loadBannerAd(banner, frame, new AdSize(320, 50), app, null, null, 0);
        ((AdView) frame.getChildAt(0)).onPaidEventListener.onPaidEvent(new AdValue("USD", 1_500_000));

        AppOpenAdManager appOpen = new AppOpenAdManager("app-open-unit", app, fake, fake, consent(1));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        appOpen.loadAd(activity);
        // The app-open ad's paid-event listener is reached through fields of the cached ad and fed
        // a EUR value.
        appOpen.appOpenAd.a.paidEventListener.a.onPaidEvent(new AdValue("EUR", 20_000));
        // Detaches the manager from the process-wide lifecycle, as AppOpenAdTest's tearDown does.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(appOpen);

        assertEquals(2, fake.revenues.size());
        AdRevenueInfo first = fake.revenues.get(0);
        // The AdValue amounts are in micros. For example, 1,500,000 micros is reported as 1.5 and
        // 20,000 as 0.02.
        assertEquals(1.5, first.revenue, 1e-9);
        assertEquals("USD", first.currency);
        assertEquals(0.02, fake.revenues.get(1).revenue, 1e-9);
        assertEquals("EUR", fake.revenues.get(1).currency);
    }
}
