/*
 * Glide lifecycle listener with start, stop and destroy callbacks.
 */
package requestmanager;

public interface LifecycleListener extends com.bumptech.glide.manager.LifecycleListener {
    void onDestroy();

    void onStart();

    void onStop();
}
