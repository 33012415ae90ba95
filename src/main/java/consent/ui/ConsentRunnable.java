/*
 * Runnable with two jobs chosen by kind. Kind 0 starts loading a ConsentForm, with a
 * results.ResultCallback tied to the holder's error reference. Any other kind runs a JavaScript
 * snippet in a ConsentWebView, and ConsentWebView.invokeJs posts it with kind 1.
 */
package consent.ui;

import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentRunnable implements Runnable {

  public final Object payload;
  public final Object target;
  public final int kind;

  public ConsentRunnable(Object target, int kind, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        {
          FormResultHolder holder = (FormResultHolder) target;
          ConsentForm form = (ConsentForm) payload;
          AtomicReference errorRef = holder.errorRef;
          results.ResultCallback callback =
              new results.ResultCallback(
                  21,
                  errorRef);
          form.loadForm(
            callback,
            app.calendar.platform.CalendarUtils.factoryInstance);
          break;
        }
      default:
        {
          WebView webView = (ConsentWebView) target;
          String script = (String) payload;
          boolean supported;
          // Support for evaluateJavascript is probed once per process with an empty function and
          // cached in JsSupportState.supported. The class lock stops concurrent first runs from
          // probing twice.
          synchronized (JsSupportState.class) {
            if (JsSupportState.supported == null) {
              try {
                webView.evaluateJavascript("(function(){})()", null);
                JsSupportState.supported = Boolean.TRUE;
              } catch (IllegalStateException e) {
                // An IllegalStateException from the probe marks evaluateJavascript as unsupported,
                // so every later script takes the loadUrl path.
                JsSupportState.supported = Boolean.FALSE;
              }
            }
            supported = JsSupportState.supported;
          }
          if (supported) {
            webView.evaluateJavascript(script, null);
          } else {
            // Runs the script as a javascript: URL instead, for example
            // "javascript:UMP_messagePresented();".
            webView.loadUrl("javascript:".concat(script));
          }
        }
    }
  }
}
