package requestmanager;

/**
 * A set of lifecycle listeners that a lifecycle source notifies.
 */
public interface ListenerRegistry {
    void addListener(LifecycleListener lifecycleListener);

    void removeListener(LifecycleListener lifecycleListener);
}
