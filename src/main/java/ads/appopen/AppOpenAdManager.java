/*
 * Loads and shows one app-open ad each time the app as a whole comes back to the foreground. The
 * constructor wires up two observers: an ActivityTracker that records the started activity, and
 * this object on the process lifecycle. On that lifecycle, onStart shows a cached ad over the
 * recorded activity, or starts a load when no fresh ad is cached. Load results arrive in
 * AppOpenLoadCallback and show events arrive in AppOpenShowCallback. Both write back into the
 * shared public fields isLoading, isShowingAd, appOpenAd, loadTime and retryCount, which keep
 * loads and shows from overlapping.
 */
package ads.appopen;

import adsclient.MobileAdsSettings;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import adloader.AppOpenLoadTask;

import adlog.Log2;

import com.google.android.gms.internal.ads.na_2;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.ue_2;
import com.google.android.gms.internal.ads.vd_2;

import app.compat.AdController;

import java.util.Date;

import tasks.LoadRunnable;

import kotlin.jvm.internal.Intrinsics;

import ads.AdRequest;

import adshow.AdShowListener;

import com.google.android.gms.dynamic.ObjectWrapper;

import logging.Logger;
import logging.Logs;

import com.google.android.gms.common.internal.Preconditions;

import consent.ConsentManager;
import tracking.TrackingManager;
import fxc.dev.common.premium.PremiumManager;

public final class AppOpenAdManager extends AdController implements DefaultLifecycleObserver {
    public final String adUnitId;
    /**
     * When true, onStart logs and returns before touching any ad.
     */
    public boolean adsDisabled;
    public na_2 appOpenAd;
    public final ActivityTracker activityTracker;
    public boolean isLoading;
    public boolean isShowingAd;
    /**
     * Epoch milliseconds of the last successful load, set by AppOpenLoadCallback and compared in
     * isAdAvailable.
     */
    public long loadTime;
    /**
     * Counts load attempts since the last success. loadAd adds one per request, and
     * AppOpenLoadCallback resets it to 0 on success and only retries while it is below 3.
     */
    public int retryCount;
    public final TrackingManager trackingManager;
    public final ConsentManager consentManager;

    public AppOpenAdManager(String appOpenAdId, Application application, PremiumManager premiumManager, TrackingManager trackingManager, ConsentManager googleMobileAdsConsentManager) {
        super(premiumManager, trackingManager);
        Intrinsics.checkNotNullParameter(appOpenAdId, "appOpenAdId");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(premiumManager, "premiumManager");
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
        Intrinsics.checkNotNullParameter(googleMobileAdsConsentManager, "googleMobileAdsConsentManager");
        this.adUnitId = appOpenAdId;
        this.trackingManager = trackingManager;
        this.consentManager = googleMobileAdsConsentManager;
        ActivityTracker activityTracker = new ActivityTracker(this);
        this.activityTracker = activityTracker;
        application.registerActivityLifecycleCallbacks(activityTracker);
        // ProcessLifecycleOwner delivers onStart when the app as a whole comes to the foreground,
        // not once per activity. Its addObserver requires the main thread, so this constructor
        // must run there.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (this.adsDisabled) {
            Logs.logger.getClass();
            Logger.logInfo(new Object[0]);
            return;
        }
        // Taken from the tracker. When it is null, no started activity is known, and nothing is
        // shown or loaded.
        Activity activity = this.activityTracker.currentActivity;
        if (activity != null) {
            AdShowListener listener = new AdShowListener();
            if (this.isShowingAd) {
                Logs.logger.getClass();
                Logger.logInfo(new Object[0]);
            } else if (!isAdsEnabled()) {
                Logs.logger.getClass();
                Logger.logInfo(new Object[0]);
            } else if (!isAdAvailable()) {
                Logs.logger.getClass();
                Logger.logInfo(new Object[0]);
                // With no fresh ad, a load starts now so that one is ready by the next foreground
                // event, using the current activity as its context.
                loadAd(activity);
            } else {
                Logs.logger.getClass();
                Logger.logInfo(new Object[0]);
                AppOpenShowCallback showCallback = new AppOpenShowCallback(this, listener, activity);
                na_2 ad = this.appOpenAd;
                // The show callback is attached before the show call. isShowingAd is set first so
                // that the tracker ignores the start of the ad's own activity and a repeated
                // onStart cannot show a second ad.
                if (ad != null) ad.b.a = showCallback;
                this.isShowingAd = true;
                if (ad != null) {
                    try {
                        ad.a.p2(new ObjectWrapper(activity), ad.b);
                    } catch (RemoteException e) {
                        Log2.log("#007 Could not call remote method.", e);
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    /** An ad counts as available for four hours after it was loaded. */
    public final boolean isAdAvailable() {
        // Example: for an ad loaded at 1,000,000 ms and checked at 15,399,999 ms, the difference
        // is 14,399,999 and the ad counts; at 15,400,000 ms it does not. A null ad is never
        // available, whatever loadTime holds.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
    }

    public final void loadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!isAdsEnabled()) {
            return;
        }
        if (!this.consentManager.canRequestAds()) {
            return;
        }
        // Allows at most one request in flight, and none while a fresh ad is cached. The dismiss
        // and failure callbacks clear appOpenAd first so that their reload passes this check.
        if (this.isLoading || isAdAvailable()) {
            return;
        }
        // The count and the flag are set before the request. A retry from the failure callback
        // then sees the new count, and any loadAd call made meanwhile stops at the isLoading
        // check.
        this.retryCount++;
        this.isLoading = true;
        AdRequest request = AdController.buildAdRequest();
        AppOpenLoadCallback callback = new AppOpenLoadCallback(this, context);
        String adUnitId = this.adUnitId;
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        // Every caller, including the callbacks that reload, must therefore be on the main thread.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        vd_2.a(context);
        // When both flags read true, the request goes to pq.b's execute as a LoadRunnable;
        // otherwise AppOpenLoadTask runs it directly on this thread. Either way, the result
        // reaches the callback, not the caller.
        if (((Boolean) ue_2.d.l()).booleanValue() && ((Boolean) MobileAdsSettings.instance.flags.read(vd_2.q9)).booleanValue()) {
            pq.b.execute(new LoadRunnable(context, adUnitId, request, callback, 3, 0));
        } else {
            AppOpenLoadTask loadTask = new AppOpenLoadTask(context, adUnitId, request.request, 3, callback);
            loadTask.run();
        }
    }
}
