/*
 * Answers whether consent has been given by reading the stored consent_status value. A loaded
 * flag, read under lock, decides whether storage is read at all.
 */
package consent.ui;

public final class ConsentStatusChecker {
  public final com.google.android.gms.internal.consent_sdk.a_2 prefs;
  public final Object lock;
  public final app.database.schema.ConsentRequest consentRequest;
  public boolean loaded = false;

  public ConsentStatusChecker(com.google.android.gms.internal.consent_sdk.a_2 prefs,
      app.database.schema.ConsentRequest consentRequest) {
    formevents.LogBuilder b = new formevents.LogBuilder();
    new formevents.LogBuilder(b);
    lock = new Object();
    this.prefs = prefs;
    this.consentRequest = consentRequest;
  }

  /** Returns whether the stored consent status is 1 or 3; 0 is assumed until loaded. */
  public final boolean hasConsent() {
    boolean loaded;
    synchronized (lock) {
      loaded = this.loaded;
    }
    int status;
    // Before loading, status is 0, so the result is false. After loading, a missing key also reads
    // as 0. A stored 1 or 3 gives true, and 2 gives false.
    if (loaded == false) {
      status = 0;
    } else {
      status = prefs.b.getInt("consent_status", 0);
    }
    return status == 1 || status == 3;
  }
}
