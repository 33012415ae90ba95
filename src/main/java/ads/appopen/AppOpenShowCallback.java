/*
 * Handles the events of one showing of the cached app-open ad, created by AppOpenAdManager.onStart
 * for the activity the ad shows over. Clicks and impressions mark the ad as shown and log a
 * tracking event. Dismissal or a failure to show drops the ad, ends the showing state and
 * immediately requests the next ad.
 */
package ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import adshow.AdShowListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdError;

import logging.Logger;
import logging.Logs;

import tracking.TrackingManager;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AdShowListener listener;
    public final AppOpenAdManager manager;

    public AppOpenShowCallback(AppOpenAdManager manager, AdShowListener adShowListener, Activity activity) {
        this.manager = manager;
        this.listener = adShowListener;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        AppOpenAdManager appOpenAdManager = this.manager;
        TrackingManager trackingManager = appOpenAdManager.trackingManager;
        // markAdShown, inherited from AdController, runs before the event is logged.
        // onAdImpression does the same with its own event name.
        appOpenAdManager.markAdShown();
        trackingManager.logEvent("2fujaq");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Logs.logger.getClass();
        Logger.logInfo(new Object[0]);
        AppOpenAdManager appOpenAdManager = this.manager;
        // The ad is dropped before loadAd because loadAd refuses while a fresh ad is cached.
        // Clearing isShowingAd lets the tracker record activities again and lets the next onStart
        // show.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        this.listener.getClass();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Logs.logger.getClass();
        Logger.logError(new Object[0]);
        AppOpenAdManager appOpenAdManager = this.manager;
        // Same cleanup as on dismissal, so a failed show does not leave the manager stuck in the
        // showing state.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        this.listener.getClass();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override
    public final void onAdImpression() {
        AppOpenAdManager appOpenAdManager = this.manager;
        TrackingManager trackingManager = appOpenAdManager.trackingManager;
        appOpenAdManager.markAdShown();
        trackingManager.logEvent("vmtnjd");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Logs.logger.getClass();
        Logger.logInfo(new Object[0]);
    }
}
