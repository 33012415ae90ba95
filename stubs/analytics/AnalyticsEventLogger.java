// Stands in for Firebase's AnalyticsConnector event log: an event with its origin, name and parameters.
package analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger extends AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
