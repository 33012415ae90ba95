// Stands in for Google Mobile Ads' internal client logger.
package logging;

import android.util.Log;

public final class Log2 {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
