// Stands in for Firebase Crashlytics' Logger; the app's own static logInfo/logError (to Timber) share its name.
package logging;

import android.text.TextUtils;
import android.util.Log;

import timber.log.Timber;

/**
 * The crash reporter's log, written to logcat under one tag.
 */
public final class Logger {
    public static final Logger instance = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * Always logs, unlike the Crashlytics Logger, which first checks the level.
     */
    public void debug(String message, Throwable error) {
        Log.d(tag, message, error);
    }

    /** Play Core's error line, formatted. */
    public void e(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }

    public void warn(String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The app's log lines, to Timber. */
    public static void logInfo(Object... parts) {
        Timber.i(TextUtils.join(" ", parts));
    }

    public static void logError(Object... parts) {
        Timber.e(TextUtils.join(" ", parts));
    }
}
