/*
 * Builds a banner ad view inside a container and starts loading it, but only when the consent
 * manager reports that ads may be requested. The constructor keeps a default ad unit id and the
 * consent manager, and the static loader falls back to them. A mask argument can replace the
 * caller's id and callback with null. When a load starts, the listener receives the callback, the
 * new view and the controller.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import callback.AdCallback;

import app.compat.AdController;

import consent.ConsentManager;

import kotlin.jvm.internal.Intrinsics;

import fxc.dev.common.premium.PremiumManager;

import tracking.TrackingManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdController extends AdController {
    /**
     * The ad unit id used whenever the loader is given a null id, or its id is cleared by the
     * mask.
     */
    public final String adUnitId;
    public final TrackingManager trackingManager;
    public final ConsentManager consentManager;

    public BannerAdController(String bannerAdId, PremiumManager premiumManager, TrackingManager trackingManager, ConsentManager googleMobileAdsConsentManager, int adType) {
        super(premiumManager, trackingManager);
        this.adUnitId = bannerAdId;
        this.trackingManager = trackingManager;
        this.consentManager = googleMobileAdsConsentManager;
    }

    /**
     * With defaultsMask 24, both bits are set, so the view gets this controller's ad unit id and
     * the listener gets a null callback; with mask 0, both arguments are used as passed.
     */
    public static void loadBannerAd(BannerAdController controller, FrameLayout adContainer, AdSize adSize,
                                    Context context, String adUnitId, AdCallback adCallback,
                                    int defaultsMask) {
        // Bits 8 and 16 of the mask reset the ad unit id and the callback to null.
        if ((defaultsMask & 8) != 0) {
            adUnitId = null;
        }

        if ((defaultsMask & 16) != 0) {
            adCallback = null;
        }

        Intrinsics.checkNotNullParameter(context, "context");
        AdView adView = new AdView(context);
        String adUnitIdToUse = adUnitId;
        if (adUnitId == null) {
            adUnitIdToUse = controller.adUnitId;
        }
        adView.setAdUnitId(adUnitIdToUse);
        // Clears the container first, so a repeated call replaces the previous banner rather than
        // stacking views.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdSize(adSize);
        AdRequest request = AdController.createAdRequest();
        // If ads cannot be requested, the empty view stays attached with its id and size, but it
        // has no listener and no request is sent.
        if (controller.consentManager.canRequestAds()) {
            adView.setAdListener(new BannerAdListener(adCallback, adView, controller, null));
            adView.loadAd(request);
        }
    }
}
