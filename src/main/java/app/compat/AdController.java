package app.compat;

import ads.AdRequest;
import fxc.dev.common.premium.PremiumManager;
import tracking.TrackingManager;
import u7.e_2;

/** Base of the ad controllers: premium gate, last shown ad and request building. */
public abstract class AdController {
    public final PremiumManager premiumManager;
    public final TrackingManager trackingManager;
    public long lastAdShownTime;

    public AdController(PremiumManager premiumManager, TrackingManager trackingManager) {
        this.premiumManager = premiumManager;
        this.trackingManager = trackingManager;
    }

    /** Ads are for users without premium only. */
    public boolean isAdsEnabled() {
        return !premiumManager.isPremium();
    }

    public void markAdShown() {
        lastAdShownTime = System.currentTimeMillis();
    }

    public static e_2 createAdRequest() {
        return new e_2();
    }

    public static AdRequest buildAdRequest() {
        return new AdRequest(createAdRequest());
    }
}
