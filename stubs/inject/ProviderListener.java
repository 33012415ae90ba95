// Stands in for Firebase components' deferred-provider handler: told once the provider is there.
package inject;

public interface ProviderListener {
    void onProvided(AnalyticsProvider provider);
}
