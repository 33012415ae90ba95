// Stand-in for Google Mobile Ads' internal logger.
package adlog;

import android.util.Log;

public final class Log2 {
    public static void log(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
