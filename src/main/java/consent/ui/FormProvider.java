/*
 * Factory that builds a new builders.BuildInfoBuilder on each get2 call from the Application, the
 * consent_sdk a_2 value and the background executor in Threads. It fails through checkNotNull when
 * that executor is null.
 */
package consent.ui;

import android.app.Application;

import com.google.android.gms.internal.ads.ee1;

public final class FormProvider implements Factory {
  public final Supplier contextProvider;
  public final Supplier consentProvider;

  public FormProvider(ee1 contextProvider,
      Supplier consentProvider) {
    this.contextProvider = contextProvider;
    this.consentProvider = consentProvider;
  }

  @Override
  public final builders.BuildInfoBuilder get2() {
    // Throws ClassCastException if the ee1 supplier does not give an Application.
    Application application = (Application) contextProvider.get2();
    com.google.android.gms.internal.consent_sdk.a_2 consentInfo =
        (com.google.android.gms.internal.consent_sdk.a_2) consentProvider.get2();
    BackgroundExecutor executor = Threads.backgroundExecutor;
    checks.Preconditions.checkNotNull(executor);
    return new builders.BuildInfoBuilder(application, consentInfo, executor, 8);
  }
}
