// Stands in for Firebase Performance's Timer: the moment it was made.
package com.google.firebase.perf.util;

public final class Timer {
    public final long micros = System.nanoTime() / 1000;

    public long getMicros() {
        return micros;
    }

    public long getDurationMicros(Timer end) {
        return end.micros - micros;
    }
}
