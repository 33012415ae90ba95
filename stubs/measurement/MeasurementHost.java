// Stands in for Firebase Analytics' measurement host: data collection state and its logger.
package measurement;

import android.util.Log;

public class MeasurementHost {
    public Boolean dataCollectionDefault;
    public boolean enabled;
    public final Logger logger = new Logger();

    public boolean isEnabled() {
        return enabled;
    }

    public static void checkInitialized(Object logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static class Logger {
        public final Channel debug = new Channel(Log.DEBUG);
        public final Channel warning = new Channel(Log.WARN);
    }

    public static class Channel {
        public final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void logValue(String message, Object value) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void logPair(Object first, Object second, String message) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }
    }
}
