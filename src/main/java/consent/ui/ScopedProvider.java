package consent.ui;

import providers.InstanceProvider;

/**
 * Memoizing supplier: the delegate runs at most once and every caller then gets the same result.
 * It is also the DI components' memoizing instance provider.
 */
public final class ScopedProvider implements Supplier, InstanceProvider {
  public static final Object UNINITIALIZED =
      new Object();

  public volatile Supplier delegate;
  /**
   * volatile lets threads that skip the lock see a fully published value.
   */
  public volatile Object value = UNINITIALIZED;

  public ScopedProvider(Factory delegate) {
    this.delegate = delegate;
  }

  public ScopedProvider(InstanceProvider delegate) {
    this.delegate = delegate::get;
  }

  @Override
  public Object get() {
    return get2();
  }

  @Override
  public final Object get2() {
    Object local = value;

    // Local is uninitialized.
    if (local == UNINITIALIZED) {
      // re-read value after acquiring lock
      synchronized (this) {
        local = value;
        if (local == UNINITIALIZED) {
          local = delegate.get2();

          // Reentrancy check: a recursive call may already have stored a value.
          Object t = this.value;
          if (t != UNINITIALIZED && t != local) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + t
                    + " & "
                    + local
                    + ". This is likely due to a circular dependency.");
          }

          this.value = local;
          // The delegate is never read again once value is set, so dropping it lets its graph be
          // collected.
          this.delegate = null;
        }
      }
    }

    return local;
  }

  /**
   * Wrapping twice is avoided; an existing ScopedProvider is returned unchanged.
   */
  public static Supplier scoped(Factory delegate) {
    if ((Object) delegate instanceof ScopedProvider) {
      return delegate;
    } else {
      return new ScopedProvider(delegate);
    }
  }
}
