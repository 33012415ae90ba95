package logging;

import android.text.TextUtils;

import timber.log.Timber;

/** The app's log front; messages go to Timber. */
public class Logger {
    public static void logInfo(Object... parts) {
        Timber.i(TextUtils.join(" ", parts));
    }

    public static void logError(Object... parts) {
        Timber.e(TextUtils.join(" ", parts));
    }
}
