// Stands in for Firebase's AnalyticsConnector, as its provider hands it out.
package analytics;

public interface AnalyticsLogger {
}
