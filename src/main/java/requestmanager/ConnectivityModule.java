/*
 * Glide calls applyOptions while it is being built, and the factory set there runs when a request
 * manager needs a monitor, so the permission is checked at that point rather than once at
 * start-up. registerComponents adds nothing to Glide's registry.
 */
package requestmanager;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.module.GlideModule;

/**
 * Glide's set-up (named in the manifest): each request manager's connectivity monitor is a
 * ConnectivityRegistration, or a NoOpLifecycleListener without ACCESS_NETWORK_STATE.
 */
public final class ConnectivityModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The Glide listener is wrapped in a RequestManagerConnectivityListener before it is
        // registered. Without the permission, the returned listener does nothing, so no
        // connectivity state is ever read.
        builder.setConnectivityMonitorFactory((appContext, listener) ->
                appContext.checkSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
                        ? new ConnectivityRegistration(appContext, new com.bumptech.glide.RequestManagerConnectivityListener(listener))
                        : new NoOpLifecycleListener());
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
