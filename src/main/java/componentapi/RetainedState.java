package componentapi;

import retained.Releasable;

/** State kept across configuration changes, released when its view model is cleared. */
public final class RetainedState implements Releasable {
    /**
     * volatile, so a release on one thread is seen by reads on others.
     */
    public volatile boolean released;

    @Override
    public void release() {
        released = true;
    }
}
