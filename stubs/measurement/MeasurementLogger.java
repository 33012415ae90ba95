// Stands in for Firebase Analytics' measurement logger (its warning and error channels).
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public final Channel warnLog = new Channel(Log.WARN);
    public final Channel errorLog = new Channel(Log.ERROR);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithArg(String message, Object arg) {
            log(message + ": " + arg);
        }

        public void logWithArgs(Object arg1, Object arg2, String message) {
            log(message + ": " + arg1 + ", " + arg2);
        }
    }
}
