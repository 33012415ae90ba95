package ads;

import android.util.Log;

import playtasks.PlayTask;

import tasklisteners.OnCompleteListener;

public class AdShowListener implements OnCompleteListener {
    /** Logger of the ads code's requests. */
    public static final AdShowListener LOGGER = new AdShowListener();

    /** Pack-sync role: logs a sync that ended without a result. */
    public static final AdShowListener INSTANCE = LOGGER;

    @Override
    public void onComplete(PlayTask task) {
        if (task.result == null) {
            log("Could not sync active asset packs.");
        }
    }

    public void log(String message) {
        Log.d("Ads", message);
    }
}
