/*
 * Lazily creates one SingletonComponent per manager on the first get. It uses double-checked
 * locking over the volatile component field, so concurrent callers all receive the same instance.
 * The module is checked for null before the first build.
 */
package app.hilt;

import app.provider.ValueProvider;

import app.cache.CacheBridge;

import di.components.SingletonComponent;

public final class SingletonComponentManager implements ValueProvider {
    public final CacheBridge module;
    public final Object lock = new Object();
    public volatile SingletonComponent component;

    public SingletonComponentManager(CacheBridge module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // fails fast when no module is set
                    this.module.getClass();
                    this.component = new SingletonComponent();
                }
            }
        }
        return this.component;
    }
}
