// Stand-in for Firebase Performance's app-start trace: P is the first-resume time, Y marks a start that began in the background;
// c0 is the class-load time and b the transport that its traces go to.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import perftransport.FirebasePerfTransport;

public class AppStartTrace {
    public static final Timer c0 = new Timer();
    public Object P;
    public boolean Y;
    public FirebasePerfTransport b;
}
