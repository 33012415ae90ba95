package di.components;

import consent.ui.ScopedProvider;
import componentbase.GeneratedComponentMarker;
import entries.RetainedEntry;
import entries.RetainedLifecycleEntry;
import providers.InstanceProvider;
import retainedentries.RetainedComponentEntry;

/**
 * Each builder owns its own retained-state provider and a reference to the singleton component.
 */
public final class ActivityComponentBuilder implements RetainedComponentEntry, RetainedEntry, RetainedLifecycleEntry, GeneratedComponentMarker {
    public final ActivityComponentBuilder builder = this;

    public InstanceProvider provider;
    public final SingletonComponent singletonComponent;

    public ActivityComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        InstanceProvider pf = new RetainedStateProvider();
        // Wraps the provider only if it is not already a ScopedProvider, which avoids double
        // wrapping. A RetainedStateProvider is never one, so the wrap always happens.
        this.provider = pf instanceof ScopedProvider ? pf : new ScopedProvider(pf);
    }
}
