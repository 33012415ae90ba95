package caching;

import providers.InstanceProvider;

/** Calls its delegate once and then keeps giving the same instance. */
public final class CachingProvider implements InstanceProvider {
    public static final Object EMPTY = new Object();
    private volatile InstanceProvider delegate;
    private volatile Object instance = EMPTY;

    public CachingProvider(InstanceProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (instance == EMPTY) {
            synchronized (this) {
                if (instance == EMPTY) {
                    instance = delegate.get();
                    delegate = null;
                }
            }
        }
        return instance;
    }
}
