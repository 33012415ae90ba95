/*
 * Receives the result of one app-open load started by AppOpenAdManager.loadAd and writes it back
 * into the manager. On success it caches the ad and resets the retry state; on failure it retries
 * up to a cap.
 */
package ads.appopen;

import android.content.Context;

import com.google.android.gms.internal.ads.na_2;

import java.util.Date;

import com.google.android.gms.ads.AdLoadCallback;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import fxc.dev.fox_ads.extensions.AdExtensions;

import logging.Logger;
import logging.Logs;

public final class AppOpenLoadCallback extends AdLoadCallback {
    public final Context context;
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Logs.logger.getClass();
        Logger.logError(new Object[0]);
        AppOpenAdManager appOpenAdManager = this.manager;
        // Cleared before retrying, because loadAd returns early while isLoading is true.
        appOpenAdManager.isLoading = false;
        // loadAd has already counted this attempt, so the failures of attempts 1 and 2 retry, and
        // the failure of attempt 3 stops because 3 < 3 is false.
        if (appOpenAdManager.retryCount < 3) {
            appOpenAdManager.loadAd(this.context);
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        na_2 appOpenAd = (na_2) ad;
        Logs.logger.getClass();
        Logger.logInfo(new Object[0]);
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = appOpenAd;
        AdExtensions.trackAd(appOpenAd, appOpenAdManager.trackingManager);
        appOpenAdManager.isLoading = false;
        // Starts the four-hour window that isAdAvailable checks.
        appOpenAdManager.loadTime = new Date().getTime();
        appOpenAdManager.retryCount = 0;
    }
}
