package requestmanager;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.y_2;
import androidx.lifecycle.z_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import util.Utils;

/**
 * Relays start, stop and destroy events from one lifecycle to every registered listener.
 */
public final class LifecycleRequestTracker implements ListenerRegistry, y_2 {
    public final HashSet listeners = new HashSet();
    public final androidx.lifecycle.s_2 lifecycle;

    public LifecycleRequestTracker(b0_2 lifecycle2) {
        this.lifecycle = lifecycle2;
        // Observes the lifecycle from construction, so events flow as soon as the object exists.
        lifecycle2.a(this);
    }

    @Override
    public final void addListener(LifecycleListener listener) {
        this.listeners.add(listener);
        // A late listener is caught up at once. A destroyed lifecycle gives onDestroy, STARTED or
        // later gives onStart, and anything earlier gives onStop.
        Lifecycle$State state = ((b0_2) this.lifecycle).d;
        if (state == Lifecycle$State.DESTROYED) {
            listener.onDestroy();
        } else if (state.a(Lifecycle$State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @n0_2(Lifecycle$Event.ON_DESTROY)
    public void onDestroy(z_2 lifecycleOwner) {
        Iterator it = ((ArrayList) Utils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
        lifecycleOwner.m().b(this);
    }

    @n0_2(Lifecycle$Event.ON_START)
    public void onStart(z_2 lifecycleOwner) {
        Iterator it = ((ArrayList) Utils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    @n0_2(Lifecycle$Event.ON_STOP)
    public void onStop(z_2 lifecycleOwner) {
        Iterator it = ((ArrayList) Utils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener listener) {
        // Removing a listener calls none of its callbacks.
        this.listeners.remove(listener);
    }
}
