/*
 * Exposes a zzde as a ListSource: the superclass receives the size and flags, and item reads
 * elements by index.
 */
package consent.ui;

import com.google.android.gms.internal.consent_sdk.zzde;

/** Iterates over a zzde. */
public final class ListElementSource extends ListSource {

  public final zzde items;

  public ListElementSource(zzde items, int flags) {
    super(items.size(), flags);
    this.items = items;
  }

  @Override
  public final Object item(int index) {
    return items.get(index);
  }
}
