// Stands in for Firebase components' LazySet (obfuscated): providers wait in pending until the set
// of values exists.
package providers;

import java.util.HashSet;
import java.util.Set;

import inject.AnalyticsProvider;

public final class ProviderQueue {
    public final Set<AnalyticsProvider> pending = new HashSet<>();
    public volatile Set<Object> values;
}
