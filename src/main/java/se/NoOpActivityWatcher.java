package se;

import android.app.Activity;

import requestmanager.ActivityWatcher;

/**
 * The watcher used where hardware bitmaps need no first frame: it does nothing.
 */
public final class NoOpActivityWatcher implements ActivityWatcher {
    public final int kind;

    public NoOpActivityWatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Left empty, so watching any activity changes nothing.
     */
    @Override
    public void watch(Activity activity) {
    }
}
