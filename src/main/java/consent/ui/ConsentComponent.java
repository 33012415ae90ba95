/*
 * Dependency container that wires the consent objects together once per process. The constructor
 * builds every supplier from the Application and wraps the long-lived ones in ScopedProvider so
 * each is created at most once. getInstance hands out one shared container, guarded by the class
 * lock. Later suppliers take earlier ones as arguments, so the order of steps in the constructor
 * follows the dependencies.
 */
package consent.ui;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.ads.ee1;

/** Dependency container for consent management components. */
public final class ConsentComponent {

  public final ConsentComponent self = this;
  public final FormProvider formStateProvider;
  public final ee1 appWrapper;
  public final Supplier prefsProvider;
  public final Supplier settingsProvider;
  public final Supplier formLoaderProvider;
  public final Supplier executorProvider;
  public final Supplier statusCheckerProvider;
  /**
   * Process-wide singleton, read and written only inside the synchronized block in getInstance.
   */
  public static ConsentComponent instance;

  public ConsentComponent(Application instance) {
    // A null Application is rejected before any supplier is built.
    if (instance == null) {
      throw new NullPointerException("instance cannot be null");
    } else {
      appWrapper = new ee1(instance);
      // Scoped suppliers are created once and shared by every consumer of this container.
      prefsProvider = ScopedProvider.scoped(new models.ViewModelBuilder(18, appWrapper));
      settingsProvider = ScopedProvider.scoped(misc.MiscUtils.defaultSizeConfig);
      formLoaderProvider =
          ScopedProvider.scoped(
              new ConsentUiHelper(
                  new app.compat.MultiCallback(
                      20,
                      this),
                  misc.FontProviderRegistry.defaultOptions));
      // The AppHolder, ConsentInfo, Form, AdConfig and ConsentRequest providers stay unscoped, so
      // each of them builds a new object on every get2 call.
      AppHolderProvider app =
          new AppHolderProvider(appWrapper);
      ConsentInfoProvider consentinfoprovider =
          new ConsentInfoProvider(appWrapper, app, prefsProvider);
      executorProvider =
          ScopedProvider.scoped(
              new app.compat.MultiFactory(
                  19,
                  misc.FontProviderRegistry.defaultOptions));
      // Kept as a FormProvider, because AdConfigProvider's constructor needs that exact type.
      formStateProvider =
          new FormProvider(appWrapper, prefsProvider);
      AdConfigProvider adConfigProvider =
          new AdConfigProvider(executorProvider, formStateProvider, prefsProvider);
      ConsentRequestProvider requestProvider =
          new ConsentRequestProvider(
              appWrapper,
              settingsProvider,
              prefsProvider,
              formLoaderProvider,
              consentinfoprovider,
              adConfigProvider,
              executorProvider);
      // Built last because it depends on prefs, request and form loader providers already existing.
      statusCheckerProvider =
          ScopedProvider.scoped(new builders.StackFrameBuilder(prefsProvider, requestProvider, formLoaderProvider));
    }
  }

  public static ConsentComponent getInstance(Context context) {
    synchronized (ConsentComponent.class) {
      // The check and the creation happen under one lock, so concurrent first callers get the same
      // instance.
      if (instance == null) {
        app.compat.MultiFactory builder =
            new app.compat.MultiFactory(18, 0);
        // Any Context works because its application context is the one that gets used. A null
        // application context throws NullPointerException before any container is built.
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
          throw new NullPointerException();
        }
        builder.context = application;
        instance = new ConsentComponent(application);
      }
      return instance;
    }
  }
}
