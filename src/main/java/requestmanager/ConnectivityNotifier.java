/*
 * On the main thread, passes one connectivity change on to every listener held in a
 * ConnectivityRegistry.
 */
package requestmanager;

import java.util.ArrayList;
import java.util.Iterator;

import util.Utils;

public final class ConnectivityNotifier implements ConnectivityListener {
    public final ConnectivityRegistry registry;

    public ConnectivityNotifier(ConnectivityRegistry connectivityMonitorRegistry) {
        this.registry = connectivityMonitorRegistry;
    }

    @Override
    public final void onConnectivityChanged(boolean isConnected) {
        Utils.assertMainThread();
        ArrayList arrayList;
        // The listener set is copied under the registry's lock, so the lock is not held while
        // listeners run, and a listener that adds or removes registrations during its callback
        // does not disturb the loop.
        synchronized (this.registry) {
            arrayList = new ArrayList(this.registry.listeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ConnectivityListener) it.next()).onConnectivityChanged(isConnected);
        }
    }
}
