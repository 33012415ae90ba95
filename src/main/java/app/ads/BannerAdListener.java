package app.ads;

import com.google.android.gms.ads.AdListener;

import callback.AdCallback;
import fxc.dev.fox_ads.extensions.AdExtensions;
import com.google.android.gms.ads.AdView;

/** The app's banner listener: a loaded banner tracks its revenue and tells the callback. */
public final class BannerAdListener extends AdListener {
    public final AdCallback adCallback;
    public final AdView adView;
    public final BannerAdController controller;

    /**
     * The fourth argument is ignored.
     */
    public BannerAdListener(AdCallback adCallback, AdView adView, BannerAdController controller, Object unused) {
        this.adCallback = adCallback;
        this.adView = adView;
        this.controller = controller;
    }

    @Override
    public void onAdLoaded() {
        // Revenue tracking runs before the callback, and runs even when adCallback is null.
        AdExtensions.trackAd(adView, controller.trackingManager);
        if (adCallback != null) adCallback.invoke();
    }
}
