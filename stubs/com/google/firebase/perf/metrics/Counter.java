// Stands in for Firebase Performance's Counter: a named count.
package com.google.firebase.perf.metrics;

public final class Counter {
    private final String name;
    private long count;

    public Counter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Always zero in this stub, which has no increment, unlike Firebase's Counter.
     */
    public long getCount() {
        return count;
    }
}
