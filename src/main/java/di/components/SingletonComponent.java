package di.components;

import caching.CachingProvider;
import fxc.dev.app.App;
import fxc.dev.app.utils.remoteConfig.RemoteConfigHelper;
import componentbase.GeneratedComponentMarker;
import entries.SingletonEntry;
import providers.InstanceProvider;

/**
 * App-wide component whose one provider is the remote config provider. It is wrapped in
 * CachingProvider unless it already is one.
 */
public final class SingletonComponent implements SingletonEntry, GeneratedComponentMarker, AppEntryPoint {
    public final SingletonComponent component = this;

    public InstanceProvider provider;

    public SingletonComponent() {
        InstanceProvider pf = new RemoteConfigProvider();
        Object empty = CachingProvider.EMPTY;
        this.provider = pf instanceof CachingProvider ? pf : new CachingProvider(pf);
    }

    @Override
    public void injectApp(App app) {
        app.appRemoteConfigManager = (RemoteConfigHelper) provider.get();
    }
}
