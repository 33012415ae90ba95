/*
 * Holds one consent form's state across its life. loadForm builds the ConsentWebView, loads the
 * form HTML and schedules a timeout. ConsentUiHelper.onShow puts the web view in a Dialog and
 * records the result callback. dismiss removes the dialog, detaches the activity and unregisters
 * the lifecycle callbacks. The atomic fields carry the callbacks and the show-once flag between
 * these steps.
 */
package consent.ui;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Privacy consent form. */
public final class ConsentForm {
  public final com.google.android.gms.internal.consent_sdk.a_2 consentInfo;
  /**
   * loadForm sets this to a CallbackForwarder that wraps the show callback and the load-failure
   * callback.
   */
  public final AtomicReference callbacks = new AtomicReference();
  public final AtomicReference resultCallback = new AtomicReference();
  public final Application application;
  public Dialog dialog;
  public final HtmlContent formParams;
  /**
   * Turns true on the first show attempt, and every later attempt is refused with error code 3.
   */
  public final AtomicBoolean showOnce = new AtomicBoolean();
  public ConsentWebView webView;
  public final Supplier webViewProvider;
  public final ThemedContext themedContext;
  // activity lifecycle callbacks.
  public final AtomicReference lifecycleRef = new AtomicReference();
  /**
   * When true, a repeated show reports that the privacy options form is still loading instead of
   * giving the show-once message.
   */
  public boolean privacyOptionsLoading = false;

  public ConsentForm(
      Application application,
      ThemedContext themedContext,
      com.google.android.gms.internal.consent_sdk.a_2 consentInfo,
      HtmlContent formParams,
      Supplier webViewProvider) {
    this.application = application;
    this.themedContext = themedContext;
    this.consentInfo = consentInfo;
    this.formParams = formParams;
    this.webViewProvider = webViewProvider;
  }

  public final void loadForm(formevents.ShowCallback showCallback, app.analytics.ConsentFormListener logSink) {
    // Requires webViewProvider to be a WebViewProvider whose controllerProvider is a
    // ConsentControllerProvider; any other supplier makes these casts throw ClassCastException.
    WebViewProvider provider = (WebViewProvider) webViewProvider;
    ThemedContext context = (ThemedContext) provider.contextProvider.get2();
    Handler handler = Threads.mainHandler;
    checks.Preconditions.checkNotNull(handler);
    control.ConsentController controller =
        ((ConsentControllerProvider) provider.controllerProvider).get2();
    webView = new ConsentWebView(context, handler, controller);
    webView.setBackgroundColor(Color.TRANSPARENT);
    // JavaScript must be enabled for the form page and for the calls that invokeJs posts later.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new web.ConsentWebViewClient(webView));
    // Callbacks are stored before the HTML loads and before the timeout is scheduled.
    callbacks.set(new CallbackForwarder(showCallback, logSink));
    webView.loadDataWithBaseURL(formParams.baseUrl, formParams.htmlData, "text/html", "UTF-8", null);
    // Schedules tasks.TimeoutTask of kind 26 for this form on the main handler, 10000 ms (10
    // seconds) after loading starts.
    handler.postDelayed(
        new tasks.TimeoutTask(
            26, this), 10000L);
  }

  /** Dismisses a ConsentForm after receiving user form input. */
  public final void dismiss() {
    // Clearing dialog after dismissing it makes a second dismiss skip this step.
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
    themedContext.activity = null;
    // getAndSet(null) gives the callbacks to one caller only, so they are unregistered at most
    // once even if dismiss runs twice.
    DialogLifecycleCallbacks prev = (DialogLifecycleCallbacks) lifecycleRef.getAndSet(null);
    if (prev != null) {
      prev.form.application.unregisterActivityLifecycleCallbacks(prev);
    }
  }
}
