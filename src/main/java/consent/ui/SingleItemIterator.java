/*
 * Yields one value exactly once. next returns the value and sets consumed, after which hasNext is
 * false and next throws NoSuchElementException. nextValue throws because the overridden next never
 * calls it.
 */
package consent.ui;

import java.util.NoSuchElementException;

/** Iterator over a single value. */
public final class SingleItemIterator extends BaseIterator {
  public final Object value;
  public boolean consumed;

  public SingleItemIterator(Object value) {
    super(0);
    this.value = value;
  }

  @Override
  public final boolean hasNext() {
    return !consumed;
  }

  @Override
  public byte nextValue() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object next() {
    if (consumed) {
      throw new NoSuchElementException();
    }
    consumed = true;
    return value;
  }
}
