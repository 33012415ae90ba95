package di.components;

import consent.ui.ScopedProvider;
import fxc.dev.app.App;
import fxc.dev.app.utils.remoteConfig.RemoteConfigHelper;
import componentbase.GeneratedComponentMarker;
import entries.SingletonEntry;
import providers.InstanceProvider;

/**
 * App-wide component whose one provider is the remote config provider. It is wrapped in
 * ScopedProvider unless it already is one.
 */
public final class SingletonComponent implements SingletonEntry, GeneratedComponentMarker, AppEntryPoint {
    public final SingletonComponent component = this;

    public InstanceProvider provider;

    public SingletonComponent() {
        InstanceProvider pf = new RemoteConfigProvider();
        this.provider = pf instanceof ScopedProvider ? pf : new ScopedProvider(pf);
    }

    @Override
    public void injectApp(App app) {
        app.appRemoteConfigManager = (RemoteConfigHelper) provider.get();
    }
}
