package requestmanager;

import android.app.Activity;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Waits for the first frame of the first watched activity: a DrawTrigger on its decor view marks
 * the frame drawn and removes itself.
 */
public final class FirstFrameTracker implements ActivityWatcher {
    public final Set pending = new HashSet();
    public boolean drawn;

    @Override
    public void watch(Activity activity) {
        // Once the first frame is drawn, later activities add no listener.
        if (drawn) {
            return;
        }
        View view = activity.getWindow().getDecorView();
        // Each activity watched before then gets its own trigger.
        view.getViewTreeObserver().addOnDrawListener(new DrawTrigger(this, view));
    }
}
