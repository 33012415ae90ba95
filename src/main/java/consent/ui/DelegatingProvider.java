package consent.ui;

/** Defers to its delegate when asked for an instance. */
public final class DelegatingProvider implements Factory {
  public Supplier delegate;

  @Override
  public final Object get2() {
    // delegate is assigned after construction; calling before that throws IllegalStateException.
    Supplier delegate = this.delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get2();
  }
}
