// Stand-in for the UMP consent SDK's thread helpers: the main handler, the background executor, main-thread check.
package consent.ui;

import android.os.Handler;
import android.os.Looper;

public final class Threads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final BackgroundExecutor backgroundExecutor = new BackgroundExecutor();

    public static void assertMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
    }
}
