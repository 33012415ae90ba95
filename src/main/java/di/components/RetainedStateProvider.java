/*
 * Returns a new RetainedState on each get() call; ActivityComponentBuilder wraps it in a
 * ScopedProvider.
 */
package di.components;

import componentapi.RetainedState;

import providers.InstanceProvider;

public final class RetainedStateProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new RetainedState();
    }
}
