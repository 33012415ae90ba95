/*
 * Register and unregister calls for a connectivity source; ConnectivityRegistration stores the
 * boolean that register returns.
 */
package requestmanager;

public interface ConnectivityHook {
    boolean register();

    void unregister();
}
