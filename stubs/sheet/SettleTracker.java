// Stand-in for material's bottom-sheet settle runnable state: the sheet's view and behaviour, and the state it settles to.
package sheet;

import android.view.View;

import app.tasks2.TaskRunnable;

public class SettleTracker {
    public final View view;
    public final Object behavior;
    public int targetState;
    public boolean posted;

    public SettleTracker(View view, Object behavior, int targetState) {
        this.view = view;
        this.behavior = behavior;
        this.targetState = targetState;
    }

    /** Runs the settle step again on the next animation frame. */
    public void settleTo(int state) {
        targetState = state;
        if (!posted) {
            posted = true;
            view.postOnAnimation(new TaskRunnable(1, this));
        }
    }
}
