// Stand-in for the UMP consent SDK's watcher of the activity a form shows over: its destruction dismisses the form.
package consent.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class DialogLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConsentForm form;
    public final Activity activity;

    public DialogLifecycleCallbacks(ConsentForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.dismiss();
        }
    }

    @Override public void onActivityCreated(Activity a, Bundle b) { }
    @Override public void onActivityStarted(Activity a) { }
    @Override public void onActivityResumed(Activity a) { }
    @Override public void onActivityPaused(Activity a) { }
    @Override public void onActivityStopped(Activity a) { }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
}
