/*
 * After a draw, runs on the main thread to record that a first frame was drawn, both in
 * DrawState's shared flag and on the FirstFrameTracker. It then detaches the draw listener from
 * its view and clears the tracker's pending collection.
 */
package requestmanager;

import android.view.ViewTreeObserver;

import config.DrawState;

import util.Utils;

public final class RemoveDrawListenerTask implements Runnable {
    public final ViewTreeObserver.OnDrawListener killCallback;
    public final DrawTrigger owner;

    public RemoveDrawListenerTask(DrawTrigger owner, ViewTreeObserver.OnDrawListener killCallback) {
        this.owner = owner;
        this.killCallback = killCallback;
    }

    @Override
    public final void run() {
        DrawState drawState = DrawState.getInstance();
        drawState.getClass();
        // The flags written below are meant for main-thread use only, so the task asserts it is on
        // that thread first.
        Utils.assertMainThread();
        drawState.firstFrameDrawn.set(true);
        this.owner.owner.drawn = true;
        // The listener is removed here, outside onDraw, where the draw pass allows it.
        this.owner.view.getViewTreeObserver().removeOnDrawListener(this.killCallback);
        this.owner.owner.pending.clear();
    }
}
