// Stands in for Firebase Crashlytics' controller (its log and background worker); kept in memory.
package com.google.firebase.crashlytics.internal.common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the crash log; e runs its tasks one at a time off the caller's thread.
 */
public final class a_2 {
    public final List<String> log = new ArrayList<>();
    public final Worker e = new Worker();

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void x(Runnable task) {
            executor.execute(task);
        }
    }
}
