/*
 * Returns a new RemoteConfigHelper on each get() call; SingletonComponent wraps it in a
 * ScopedProvider.
 */
package di.components;

import fxc.dev.app.utils.remoteConfig.RemoteConfigHelper;

import providers.InstanceProvider;

public final class RemoteConfigProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new RemoteConfigHelper();
    }
}
