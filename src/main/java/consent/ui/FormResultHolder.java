/*
 * Pairs a supplier with two AtomicReference slots that start empty; ConsentRunnable passes
 * errorRef to a results.ResultCallback when it loads a form.
 */
package consent.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class FormResultHolder {
  public final Supplier provider;
  public final AtomicReference resultRef = new AtomicReference();
  public final AtomicReference errorRef = new AtomicReference();

  public FormResultHolder(Supplier provider) {
    this.provider = provider;
  }
}
