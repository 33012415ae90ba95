package requestmanager;

import android.view.View;
import android.view.ViewTreeObserver;

import util.Utils;

public final class DrawTrigger implements ViewTreeObserver.OnDrawListener {
    public final FirstFrameTracker owner;
    public final View view;

    public DrawTrigger(FirstFrameTracker owner2, View view2) {
        this.owner = owner2;
        this.view = view2;
    }

    @Override
    public final void onDraw() {
        // Posts the removal instead of removing directly. The same task is both owner and listener
        // to remove.
        RemoveDrawListenerTask removeDrawListenerTask = new RemoveDrawListenerTask(this, this);
        Utils.getMainHandler().post(removeDrawListenerTask);
    }
}
