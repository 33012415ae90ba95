/*
 * Connects an androidx Lifecycle to Glide lifecycle listeners. The tracker observes the lifecycle
 * from construction and passes each start, stop and destroy event to the registered listeners. A
 * listener added later is brought straight to the lifecycle's current state, and after destroy the
 * tracker stops observing.
 */
package requestmanager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashSet;
import java.util.Iterator;

import util.Utils;

public final class LifecycleRequestTracker implements ListenerRegistry, LifecycleObserver {
    /**
     * A set, so adding the same listener twice keeps one entry and it receives each event once.
     */
    public final HashSet listeners = new HashSet();
    public final Lifecycle lifecycle;

    public LifecycleRequestTracker(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Subscribes during construction, so events after this point reach the tracker even before
        // any listener is added.
        lifecycle.addObserver(this);
    }

    @Override
    public final void addListener(LifecycleListener listener) {
        this.listeners.add(listener);
        Lifecycle.State state = this.lifecycle.getCurrentState();
        // Brings a new listener up to date: DESTROYED calls onDestroy, STARTED or RESUMED calls
        // onStart, and INITIALIZED or CREATED calls onStop.
        if (state == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        Iterator it = Utils.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
        // Detaches from the lifecycle once destroyed; the listeners set itself is not cleared
        // here.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        Iterator it = Utils.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        Iterator it = Utils.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener listener) {
        this.listeners.remove(listener);
    }
}
