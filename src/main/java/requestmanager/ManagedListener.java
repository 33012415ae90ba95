/*
 * Joins a lifecycle listener with Glide's ConnectivityMonitor type and declares nothing of its
 * own.
 */
package requestmanager;

public interface ManagedListener extends LifecycleListener, com.bumptech.glide.manager.ConnectivityMonitor {
}
