package ads.appopen;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.d_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.a_2;

import consent.ConsentManager;
import consent.ui.ConsentStatusChecker;

/** What the app's start wires: consent status, and consent before ads. */
public final class AdsStartup {
    /** Application.onCreate: the consent front over the stored status. */
    public static ConsentManager createConsentManager(Application application) {
        return new ConsentManager(new ConsentStatusChecker(new a_2(application), null));
    }

    /** First activity: gathers consent; once ads may be requested, Mobile Ads starts and the first app-open ad loads. */
    public static void gatherConsentThenStartAds(Activity activity, ConsentManager consentManager, AppOpenAdManager appOpenAdManager) {
        consentManager.gatherConsent(activity, new d_2(error -> {
            if (consentManager.canRequestAds()) {
                MobileAds.initialize(activity.getApplicationContext());
                appOpenAdManager.loadAd(activity);
            }
        }));
    }
}
