package consent.ui;

// Composite Callbacks
public final class CallbackForwarder implements formevents.ShowCallback, formevents.LogSink {
  public final formevents.ShowCallback consentListener;
  public final formevents.LogSink errorListener;

  /**
   * Both listeners must be non-null, since each forward dereferences its target without a check.
   */
  public CallbackForwarder(formevents.ShowCallback consentListener,
      formevents.LogSink errorListener) {
    this.consentListener = consentListener;
    this.errorListener = errorListener;
  }

  /**
   * Failures reach only errorListener; shows reach only consentListener.
   */
  @Override
  public final void onFailure(misc.FormError formError) {
    errorListener.onFailure(formError);
  }

  @Override
  public final void onShow(ConsentForm consentForm) {
    consentListener.onShow(consentForm);
  }
}
