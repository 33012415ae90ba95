/*
 * Factory that builds a new app.misc.RequestHolder on each get2 call. It pulls a value from each
 * of its three suppliers and casts it to the type the holder's constructor takes.
 */
package consent.ui;

public final class AdConfigProvider implements Factory {
  public final Supplier executorProvider;
  public final Supplier formProvider;
  public final Supplier consentProvider;

  public AdConfigProvider(
      Supplier executorProvider,
      FormProvider formProvider,
      Supplier consentProvider) {
    this.executorProvider = executorProvider;
    this.formProvider = formProvider;
    this.consentProvider = consentProvider;
  }

  @Override
  public final app.misc.RequestHolder get2() {
    // The constructor only accepts a FormProvider, so this cast always succeeds and gives the
    // typed builders.BuildInfoBuilder result.
    return new app.misc.RequestHolder(
        (ExecutorHolder) executorProvider.get2(),
        ((FormProvider) formProvider).get2(),
        (com.google.android.gms.internal.consent_sdk.a_2) consentProvider.get2());
  }
}
