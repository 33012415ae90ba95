package ads;

import android.util.Log;

public class AdShowListener {
    /** Logger of the ads code's requests. */
    public static final AdShowListener LOGGER = new AdShowListener();

    public void log(String message) {
        Log.d("Ads", message);
    }
}
