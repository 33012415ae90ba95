package requestmanager;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * The app-wide connectivity receiver: the listeners of all started monitors, and the one hook
 * that watches the connection while any of them is registered.
 */
public final class ConnectivityRegistry {
    private static volatile ConnectivityRegistry instance;
    public final Set listeners = new HashSet();
    public final ConnectivityHook hook;
    public boolean registered;

    private ConnectivityRegistry(Context context) {
        hook = new ReceiverConnectivityMonitor(context, new RequestManagerCache(null, context), new ConnectivityNotifier(this));
    }

    public static ConnectivityRegistry get(Context context) {
        // Double-checked: volatile makes the built instance visible to other threads, and the
        // second check stops two threads building it.
        if (instance == null) {
            synchronized (ConnectivityRegistry.class) {
                if (instance == null) {
                    // The application context keeps the shared instance from holding an activity.
                    instance = new ConnectivityRegistry(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
