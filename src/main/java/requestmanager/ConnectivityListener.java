/*
 * Glide connectivity listener that receives the new connected state as a boolean.
 */
package requestmanager;

public interface ConnectivityListener extends com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
