package app.compat;

import fxc.dev.common.premium.PremiumManager;
import tracking.TrackingManager;
import com.google.android.gms.ads.AdRequest;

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
        // Read on every call, so a change in premium status takes effect at the next check.
        return !premiumManager.isPremium();
    }

    public void markAdShown() {
        // Wall-clock time, so moving the device clock shifts any interval measured from it.
        lastAdShownTime = System.currentTimeMillis();
    }

    public static AdRequest createAdRequest() {
        return new AdRequest();
    }

    /**
     * Wraps a new AdRequest on each call; no request is shared.
     */
    public static ads.AdRequest buildAdRequest() {
        return new ads.AdRequest(createAdRequest());
    }
}
