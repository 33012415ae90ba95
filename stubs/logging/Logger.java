// Stands in for Firebase Crashlytics' Logger.
package logging;

import android.util.Log;

/**
 * The crash reporter's log, written to logcat under one tag.
 */
public final class Logger {
    public static final Logger instance = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public void warn(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
