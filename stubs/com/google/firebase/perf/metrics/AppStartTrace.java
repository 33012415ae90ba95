// Stands in for Firebase Performance's AppStartTrace: the class-load time c0 and the transport b
// that its traces go to.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import perftransport.FirebasePerfTransport;

public class AppStartTrace {
    public static final Timer c0 = new Timer();
    public final FirebasePerfTransport b;

    public AppStartTrace(FirebasePerfTransport b) {
        this.b = b;
    }
}
