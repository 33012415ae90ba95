/*
 * Factory that builds a new ConsentWebView on each get2 call. It uses the ThemedContext from
 * contextProvider, the main Handler from Threads and a fresh controller from controllerProvider,
 * which must be a ConsentControllerProvider.
 */
package consent.ui;

import android.os.Handler;

public final class WebViewProvider implements Factory {
  public final Supplier contextProvider;
  public final Supplier controllerProvider;

  public WebViewProvider(Supplier contextProvider,
      Supplier controllerProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public final Object get2() {
    ThemedContext context = (ThemedContext) contextProvider.get2();
    Handler handler = Threads.mainHandler;
    checks.Preconditions.checkNotNull(handler);
    return new ConsentWebView(
        context,
        handler,
        ((ConsentControllerProvider) controllerProvider).get2());
  }
}
