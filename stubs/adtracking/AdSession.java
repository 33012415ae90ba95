// Stands in for a Google Mobile Ads internal ad session (its latency reporter).
package adtracking;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad load; latencyReporter keeps how long each step took.
 */
public final class AdSession {
    public final LatencyReporter latencyReporter = new LatencyReporter();

    public static final class LatencyReporter {
        public final List<String> entries = new ArrayList<>();

        public synchronized void record(int step, long millis) {
            entries.add(step + ":" + millis);
        }

        public synchronized void recordDetailed(int step, long millis, String from, String to, String detail) {
            entries.add(step + ":" + millis + ":" + detail);
        }
    }
}
