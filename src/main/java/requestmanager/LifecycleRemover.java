/*
 * On destroy, removes the manager cached under its lifecycle from the owning RequestManagerCache's
 * map. Start and stop do nothing.
 */
package requestmanager;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

public final class LifecycleRemover implements LifecycleListener {
    public final Lifecycle lifecycle;
    public final RequestManagerCache owner;

    public LifecycleRemover(RequestManagerCache owner, Lifecycle lifecycle) {
        this.owner = owner;
        this.lifecycle = lifecycle;
    }

    /**
     * Requires that owner was built with a RequestManagerFactory, so that target is its Map; any
     * other kind of target fails this cast.
     */
    @Override
    public final void onDestroy() {
        ((Map) this.owner.target).remove(this.lifecycle);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
