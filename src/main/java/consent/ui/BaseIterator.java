/*
 * Abstract iterator base whose next boxes the byte from nextValue into a Byte. Subclasses provide
 * hasNext and nextValue, and remove always throws.
 */
package consent.ui;

import java.util.Iterator;

/** Base iterator implementation. */
public abstract class BaseIterator implements Iterator {
  public final int bitset;

  public BaseIterator(int bitset) {
    this.bitset = bitset;
  }

  public abstract byte nextValue();

  @Override
  public Object next() {
    return nextValue();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
