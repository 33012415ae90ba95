/*
 * ManagedListener whose start, stop and destroy callbacks all do nothing.
 */
package requestmanager;

public final class NoOpLifecycleListener implements ManagedListener {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
