package mainthread;

import android.os.Handler;

import util.Utils;

/**
 * The main thread's handler.
 */
public final class MainHandler {
    /**
     * Looks up Utils' handler on each call instead of keeping its own.
     */
    public static Handler get() {
        return Utils.getMainHandler();
    }
}
