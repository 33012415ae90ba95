/*
 * Glide Lifecycle that can add and remove Glide LifecycleListener instances.
 */
package requestmanager;

import com.bumptech.glide.manager.LifecycleListener;

public interface ListenerRegistry extends com.bumptech.glide.manager.Lifecycle {
    void addListener(LifecycleListener lifecycleListener);

    void removeListener(LifecycleListener lifecycleListener);
}
