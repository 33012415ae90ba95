/*
 * Keeps a reference to the most recently started activity so that AppOpenAdManager, which creates
 * and registers this tracker, has an activity to show an app-open ad over. Starts are ignored
 * while the manager has an ad on screen, so the ad's own activity never replaces the app's
 * activity. Destroying any activity clears the reference, and the other callbacks only check their
 * arguments.
 */
package ads.appopen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Read by AppOpenAdManager.onStart. It is null before any start and after any destroy, and the
     * manager then neither shows nor loads.
     */
    public Activity currentActivity;

    public final AppOpenAdManager appOpenAdManager;

    public ActivityTracker(AppOpenAdManager appOpenAdManager) {
        this.appOpenAdManager = appOpenAdManager;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // This is cleared whichever activity is destroyed, not only the one held, so the next
        // start has to set it again.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager.isShowingAd) {
            return;
        }
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
