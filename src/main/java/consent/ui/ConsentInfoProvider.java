/*
 * Factory that builds a new app.misc.RequestHolder on each get2 call from three values: the
 * Application, a fresh AppHolder and the consent_sdk a_2 value. Each value comes from its supplier
 * and is cast to the type the constructor takes.
 */
package consent.ui;

import android.app.Application;

import com.google.android.gms.internal.ads.ee1;

public final class ConsentInfoProvider implements Factory {
  public final Supplier applicationProvider;
  public final Supplier adProvider;
  public final Supplier prefsProvider;

  public ConsentInfoProvider(ee1 applicationProvider,
      AppHolderProvider adProvider,
      Supplier prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.adProvider = adProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final app.misc.RequestHolder get2() {
    return new app.misc.RequestHolder(
        (Application) applicationProvider.get2(),
        ((AppHolderProvider) adProvider).get2(),
        (com.google.android.gms.internal.consent_sdk.a_2) prefsProvider.get2());
  }
}
