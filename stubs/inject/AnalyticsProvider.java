// Stands in for Firebase components' Provider: hands out its value on demand.
package inject;

public interface AnalyticsProvider {
    Object get();
}
