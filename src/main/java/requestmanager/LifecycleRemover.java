package requestmanager;

import androidx.lifecycle.b0_2;

import java.util.Map;

/**
 * On destroy, drops the manager cached for this lifecycle from the owner's lifecycle-keyed map.
 */
public final class LifecycleRemover implements LifecycleListener {
    public final androidx.lifecycle.s_2 lifecycle;
    public final RequestManagerCache owner;

    public LifecycleRemover(RequestManagerCache owner2, b0_2 lifecycle2) {
        this.owner = owner2;
        this.lifecycle = lifecycle2;
    }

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
