// Stands in for Firebase components' OptionalProvider (obfuscated): one provider, set once, and
// the listener waiting for it.
package providers;

import inject.AnalyticsProvider;
import inject.ProviderListener;

public final class ProviderSlot {
    public static final AnalyticsProvider UNSET = () -> null;
    public volatile AnalyticsProvider value = UNSET;
    public ProviderListener listener;

    public ProviderSlot(ProviderListener listener) {
        this.listener = listener;
    }
}
