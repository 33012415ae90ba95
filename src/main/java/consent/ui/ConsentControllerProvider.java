/*
 * Factory that assembles a new control.ConsentController on each get2 call. It combines values
 * from six suppliers with the main-thread Handler and the background executor held in static
 * fields of Threads. The suppliers it reads may themselves build new objects on every call.
 */
package consent.ui;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.internal.ads.ee1;

public final class ConsentControllerProvider implements Factory {
  public final Supplier applicationProvider;
  public final Supplier contextProvider;
  public final Supplier executorProvider;
  public final Supplier formProvider;
  public final Supplier formStateProvider;
  public final Supplier sdkInfoProvider;

  public ConsentControllerProvider(
      ee1 applicationProvider,
      Supplier contextProvider,
      Supplier executorProvider,
      FormProvider formProvider,
      Supplier formStateProvider,
      Supplier sdkInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.formProvider = formProvider;
    this.formStateProvider = formStateProvider;
    this.sdkInfoProvider = sdkInfoProvider;
  }

  @Override
  public final control.ConsentController get2() {
    Application application = (Application) applicationProvider.get2();
    ThemedContext context = (ThemedContext) contextProvider.get2();
    // The handler and the executor come from Threads rather than from suppliers. checkNotNull
    // stops construction if either one has not been set.
    Handler handler = Threads.mainHandler;
    checks.Preconditions.checkNotNull(handler);
    BackgroundExecutor executor = Threads.backgroundExecutor;
    checks.Preconditions.checkNotNull(executor);
    // The FormProvider cast cannot fail, because the constructor only accepts a FormProvider, and
    // it exposes the typed get2 result.
    return new control.ConsentController(
        application,
        context,
        handler,
        executor,
        (ExecutorHolder) executorProvider.get2(),
        ((FormProvider) formProvider).get2(),
        (ConsentForm) formStateProvider.get2(),
        (com.google.android.gms.internal.consent_sdk.a_2) sdkInfoProvider.get2());
  }
}
