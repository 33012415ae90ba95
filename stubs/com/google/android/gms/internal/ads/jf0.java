// Stands in for Mobile Ads' ad-signal counters: c under lock h, and three more.
package com.google.android.gms.internal.ads;

public class jf0 {
    public final Object h = new Object();
    public long c;
    public int requests;
    public long lastRequest;
    public long lastSignal;

    public int a() {
        return requests;
    }

    public long b() {
        return lastRequest;
    }

    public long d() {
        return lastSignal;
    }
}
