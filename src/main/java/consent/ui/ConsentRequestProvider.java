/*
 * Factory that builds a new app.database.schema.ConsentRequest on each get2 call. It draws one
 * value from each of its six suppliers and adds the main Handler and the background executor from
 * Threads. The info and ad-config providers are unscoped, so every call also creates two new
 * RequestHolder objects.
 */
package consent.ui;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.internal.ads.ee1;

public final class ConsentRequestProvider implements Factory {
  public final Supplier prefsProvider;
  public final Supplier consentInfoProvider;
  public final Supplier applicationProvider;
  public final Supplier resultProvider;
  public final Supplier infoProvider;
  public final Supplier adConfigProvider;
  public final Supplier executorProvider;

  public ConsentRequestProvider(
          ee1 applicationProvider,
          Supplier consentInfoProvider,
          Supplier prefsProvider,
          Supplier resultProvider,
          ConsentInfoProvider infoProvider,
          AdConfigProvider adConfigProvider,
          Supplier executorProvider) {
    this.applicationProvider = applicationProvider;
    this.consentInfoProvider = consentInfoProvider;
    this.prefsProvider = prefsProvider;
    this.resultProvider = resultProvider;
    this.infoProvider = infoProvider;
    this.adConfigProvider = adConfigProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final app.database.schema.ConsentRequest get2() {
    Application application = (Application) applicationProvider.get2();
    // In ConsentComponent this supplier is settingsProvider, and its value must be a
    // ConsentInfoSource or the cast throws.
    ConsentInfoSource consentInfo = (ConsentInfoSource) consentInfoProvider.get2();
    Handler handler = Threads.mainHandler;
    // The statics in Threads must be set before the first call, because checkNotNull rejects a
    // null handler or executor.
    checks.Preconditions.checkNotNull(handler);
    BackgroundExecutor executor = Threads.backgroundExecutor;
    checks.Preconditions.checkNotNull(executor);
    // resultProvider is ConsentComponent's scoped formLoaderProvider, so every request built here
    // shares the same FormResultHolder.
    return new app.database.schema.ConsentRequest(
        application,
        consentInfo,
        handler,
        executor,
        (com.google.android.gms.internal.consent_sdk.a_2) prefsProvider.get2(),
        (FormResultHolder) resultProvider.get2(),
        ((ConsentInfoProvider) infoProvider).get2(),
        ((AdConfigProvider) adConfigProvider).get2(),
        (ExecutorHolder) executorProvider.get2());
  }
}
