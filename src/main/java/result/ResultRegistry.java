/*
 * Holds the bookkeeping shared by activity-result registrations. Each key maps both ways to a
 * request code, and also to its callback, to any result that arrived before a callback was there,
 * and to the container that tracks the lifecycle observers added for it.
 */
package result;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Activity-result registrations: keys with their request codes, callbacks, pending results and
 * lifecycle containers.
 */
public class ResultRegistry {
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
    /**
     * This is the inverse of keyToRequestCode. Both maps have to change together, or a lookup by
     * code and a lookup by key will disagree.
     */
    public final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    public final HashMap<String, Object> keyToCallback = new HashMap<>();
    public final HashMap<String, Object> parsedPendingResults = new HashMap<>();
    public final Bundle pendingResults = new Bundle();
    public final HashMap<String, LifecycleContainer> keyToLifecycle = new HashMap<>();

    /** A lifecycle with the observers a registration added to it. */
    public static final class LifecycleContainer {
        public final Lifecycle lifecycle;
        public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

        public LifecycleContainer(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        /**
         * The observer is recorded as well as added, because a Lifecycle gives no way to list its
         * observers later. clearObservers relies on this list.
         */
        public void addObserver(LifecycleEventObserver observer) {
            lifecycle.addObserver(observer);
            observers.add(observer);
        }

        /**
         * Only observers added through addObserver are removed. The list is then emptied, so a
         * second call does nothing.
         */
        public void clearObservers() {
            for (LifecycleEventObserver observer : observers) {
                lifecycle.removeObserver(observer);
            }
            observers.clear();
        }
    }
}
