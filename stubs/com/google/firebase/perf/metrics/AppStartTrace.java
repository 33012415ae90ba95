// Stand-in for Firebase Performance's app-start trace: P is the first-resume time, Y marks a start that began in the background.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public Object P;
    public boolean Y;
}
