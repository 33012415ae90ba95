// Stand-in for Firebase Performance's app-start trace: P is the first-resume time, Y marks a start that began in the background,
// and b is the transport that its traces go to.
package com.google.firebase.perf.metrics;

import perftransport.FirebasePerfTransport;

public class AppStartTrace {
    public Object P;
    public boolean Y;
    public FirebasePerfTransport b;
}
