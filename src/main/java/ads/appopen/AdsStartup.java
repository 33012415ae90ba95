package ads.appopen;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.d_2;

import com.google.android.gms.ads.MobileAds;

import consent.ConsentManager;
import consent.ui.ConsentComponent;
import consent.ui.ConsentStatusChecker;

/** What the app's start wires: consent status, and consent before ads. */
public final class AdsStartup {
    /** Application.onCreate: the consent front over the consent information of the consent component. */
    public static ConsentManager createConsentManager(Application application) {
        // The provider's result is cast, so any other type there throws ClassCastException.
        return new ConsentManager((ConsentStatusChecker) new ConsentComponent(application).statusCheckerProvider.get2());
    }

    /**
     * First activity: gathers consent; once ads may be requested, Mobile Ads starts and the first app-open ad loads;
     * then the activity goes on.
     */
    public static void gatherConsentThenStartAds(Activity activity, ConsentManager consentManager, AppOpenAdManager appOpenAdManager,
                                                 Runnable then) {
        consentManager.gatherConsent(activity, new d_2(error -> {
            // The error is not checked; ads start whenever consent allows them.
            if (consentManager.canRequestAds()) {
                MobileAds.initialize(activity.getApplicationContext());
                appOpenAdManager.loadAd(activity);
            }
            // Runs after the consent check in every case, so the activity goes on even without
            // ads.
            then.run();
        }));
    }
}
