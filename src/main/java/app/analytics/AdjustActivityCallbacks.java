package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

import checks.NullChecks;

/**
 * Only pause and resume reach Adjust; the other hooks just check arguments.
 */
public final class AdjustActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        NullChecks.checkParameter("p0", activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkParameter("p0", activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkParameter("activity", activity);
        // Paired with onResume so Adjust tracks foreground sessions per activity.
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkParameter("activity", activity);
        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        NullChecks.checkParameter("p0", activity);
        NullChecks.checkParameter("p1", bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkParameter("p0", activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkParameter("p0", activity);
    }
}
