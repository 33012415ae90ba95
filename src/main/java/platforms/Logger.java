package platforms;

import okhttp3.internal.platform.Platform;

/** OkHttp's platform logger. */
public final class Logger {
    public static final Logger instance = new Logger();

    /** Kotlin default arguments: bit 2 of defaults leaves the level at INFO. */
    public static void log(Logger logger, String message, int level, int defaults) {
        // With defaults 2, any passed level is ignored and INFO is logged.
        Platform.Companion.get().log(message, (defaults & 2) != 0 ? Platform.INFO : level, null);
    }
}
