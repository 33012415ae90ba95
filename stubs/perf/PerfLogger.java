// Stands in for Firebase Performance's logger (twin of performance/logging/PerfLogger.java).
package perf;

import android.util.Log;

public final class PerfLogger {
    private static final PerfLogger INSTANCE = new PerfLogger();

    public static PerfLogger getInstance() {
        return INSTANCE;
    }

    public void warn(String message) {
        Log.w("FirebasePerformance", message);
    }
}
