/*
 * On each draw, posts a RemoveDrawListenerTask to the main handler. The listener is removed later
 * because Android forbids removing a draw listener from inside its own onDraw. Several draws
 * before that task runs post several tasks.
 */
package requestmanager;

import android.view.View;
import android.view.ViewTreeObserver;

import util.Utils;

public final class DrawTrigger implements ViewTreeObserver.OnDrawListener {
    public final FirstFrameTracker owner;
    public final View view;

    public DrawTrigger(FirstFrameTracker owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        // Passes itself twice: as the owner of the tracker and view, and as the listener to
        // remove.
        RemoveDrawListenerTask removeDrawListenerTask = new RemoveDrawListenerTask(this, this);
        Utils.getMainHandler().post(removeDrawListenerTask);
    }
}
