// Stands in for a Google Mobile Ads internal latency listener.
package com.google.android.gms.internal.ads;

/**
 * Told when a timed ad step ends: the step's number and its start time in milliseconds.
 */
public interface nu0 {
    void b(int step, long startMillis);

    void m(String detail, int step, long startMillis);
}
