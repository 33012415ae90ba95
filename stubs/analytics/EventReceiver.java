// Stands in for Firebase Crashlytics' analytics event receiver.
package analytics;

import android.os.Bundle;

/**
 * Receives each analytics event: its parameters and its name.
 */
public interface EventReceiver {
    void onEvent(Bundle params, String name);
}
