/*
 * Connects one ConnectivityListener to the ConnectivityRegistry for the application context
 * through lifecycle callbacks. onStart adds the listener, and onStop removes it. The registry's
 * hook is registered when a listener joins while the registry is not registered, and it is
 * unregistered once the set becomes empty. Every change happens under the registry's monitor, so
 * the listener set and the registered flag change together across threads.
 */
package requestmanager;

import android.content.Context;

public final class ConnectivityRegistration implements ManagedListener {
    public final Context appContext;
    public final ConnectivityListener listener;

    public ConnectivityRegistration(Context context, com.bumptech.glide.RequestManagerConnectivityListener connectivityListeners) {
        // Keeps the application context rather than the one passed in, so an Activity context is
        // not retained by this object.
        this.appContext = context.getApplicationContext();
        this.listener = connectivityListeners;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        ConnectivityRegistry connectivityMonitor = ConnectivityRegistry.get(this.appContext);
        ConnectivityListener connectivityListener = this.listener;
        synchronized (connectivityMonitor) {
            connectivityMonitor.listeners.add(connectivityListener);
            if (!connectivityMonitor.registered && !connectivityMonitor.listeners.isEmpty()) {
                // Stores register's result, so if the hook fails to register, the next onStart
                // tries again.
                connectivityMonitor.registered = connectivityMonitor.hook.register();
            }
        }
    }

    @Override
    public final void onStop() {
        ConnectivityRegistry connectivityMonitor = ConnectivityRegistry.get(this.appContext);
        ConnectivityListener connectivityListener = this.listener;
        synchronized (connectivityMonitor) {
            connectivityMonitor.listeners.remove(connectivityListener);
            // Unregisters only when the hook had registered, and only once the last listener has
            // left.
            if (connectivityMonitor.registered && connectivityMonitor.listeners.isEmpty()) {
                connectivityMonitor.hook.unregister();
                connectivityMonitor.registered = false;
            }
        }
    }
}
