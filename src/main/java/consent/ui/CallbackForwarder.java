/*
 * Combines a show callback and a load-failure listener into one object, so a single reference can
 * receive both events. Each method passes its argument straight to the matching delegate.
 */
package consent.ui;

// Composite Callbacks
public final class CallbackForwarder implements formevents.ShowCallback, app.analytics.ConsentFormListener {
  public final formevents.ShowCallback consentListener;
  public final app.analytics.ConsentFormListener errorListener;

  public CallbackForwarder(formevents.ShowCallback consentListener,
      app.analytics.ConsentFormListener errorListener) {
    this.consentListener = consentListener;
    this.errorListener = errorListener;
  }

  /**
   * Load failures go only to errorListener, and consentListener never sees them.
   */
  @Override
  public final void onFormLoadFailed(com.google.android.ump.FormError formError) {
    errorListener.onFormLoadFailed(formError);
  }

  @Override
  public final void onShow(ConsentForm consentForm) {
    consentListener.onShow(consentForm);
  }
}
