/*
 * Process-wide logger, created lazily, that writes to the Android log under one fixed tag, but
 * only while the enabled flag is true. getInstance uses double-checked locking on the volatile
 * instance field, and each constructor also fetches the shared LogWrapper. The format methods call
 * String.format with an English locale only after the enabled check, so disabled logging also
 * skips building the message.
 */
package performance.logging;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    public static volatile PerfLogger instance;

    public final LogWrapper logger;

    /**
     * Starts false, so every log method stays silent until a caller sets it to true.
     */
    public boolean enabled = false;

    /**
     * Shares the single LogWrapper instance. It is created under that class's lock on first
     * use, so concurrent constructors still get one instance.
     */
    public PerfLogger() {
        LogWrapper logWrapper;
        synchronized (LogWrapper.class) {
            if (LogWrapper.instance == null) {
                LogWrapper.instance = new LogWrapper();
            }
            logWrapper = LogWrapper.instance;
        }
        this.logger = logWrapper;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void logDebug(String message) {
        if (enabled) Log.d("FirebasePerformance", message);
    }

    public final void logWarning(String message) {
        if (enabled) Log.w("FirebasePerformance", message);
    }

    public final void logDebugFormat(String template, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, template, args);
            Log.d("FirebasePerformance", message);
        }
    }

    public final void logInfoFormat(String template, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, template, args);
            Log.i("FirebasePerformance", message);
        }
    }

    public final void logWarningFormat(String template, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, template, args);
            Log.w("FirebasePerformance", message);
        }
    }

    public final void logErrorFormat(String template, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, template, args);
            Log.e("FirebasePerformance", message);
        }
    }
}
