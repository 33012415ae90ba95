// Stand-in for Google Mobile Ads' internal logger.
package c8;

import android.util.Log;

public final class c0_2 {
    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
