/*
 * Minimal provider interface, implemented by every factory and by ScopedProvider through get2.
 */
package consent.ui;

public interface Supplier {
  Object get2();
}
