/*
 * Factory that makes a new AppHolder on each get2 call from the value of the wrapped ee1 supplier.
 * The cast throws ClassCastException if that value is not an Application.
 */
package consent.ui;

import android.app.Application;

import com.google.android.gms.internal.ads.ee1;

public final class AppHolderProvider implements Factory {
  public final Supplier applicationProvider;

  public AppHolderProvider(ee1 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final AppHolder get2() {
    return new AppHolder((Application) applicationProvider.get2());
  }
}
