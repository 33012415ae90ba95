package requestmanager;

/**
 * Called with the current connected state after a change.
 */
public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
