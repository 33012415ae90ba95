package requests;

/**
 * Carries a network-callback state holder to the main thread.
 */
public final class ConnectivityRelay {
    /**
     * Starts null and may be reassigned, so readers should expect null.
     */
    public com.bumptech.glide.FrameworkConnectivityMonitor tracker;
}
