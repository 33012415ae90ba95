package util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Main-thread helpers of the request-manager copy.
 */
public final class Utils {
    private static volatile Handler mainHandler;

    public static void assertMainThread() {
        // Loopers are compared, so a background thread with its own looper still fails.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    /**
     * Created on the first call. volatile makes the handler visible to other threads.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** A copy to iterate while listeners add or remove themselves. */
    public static ArrayList snapshot(Collection items) {
        return new ArrayList(items);
    }
}
