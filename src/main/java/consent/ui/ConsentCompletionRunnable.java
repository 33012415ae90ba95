/*
 * Runnable that reports the end of consent gathering. When run executes, it reads the FormError
 * from the stored zzi result and hands it to the listener held in a holders.ListenerHolder, cast
 * to androidx.fragment.app.d_2.
 */
package consent.ui;

import com.google.android.gms.internal.consent_sdk.zzi;

public final class ConsentCompletionRunnable implements Runnable {
  public final holders.ListenerHolder listenerHolder;
  public final zzi result;
  public final int kind;

  public ConsentCompletionRunnable(
      holders.ListenerHolder callback,
      zzi result,
      int kind) {
    this.kind = kind;
    listenerHolder = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    holders.ListenerHolder listenerHolder = this.listenerHolder;
    zzi result = this.result;
    // The 0 branch and the default branch run the same steps, so any kind value gives the same
    // result.
    switch (kind) {
      case 0:
        {
          com.google.android.ump.FormError error = result.a();
          androidx.fragment.app.d_2 onConsentGatheringCompleteListener =
              (androidx.fragment.app.d_2) listenerHolder.listener;
          // Throws before a is called when the holder's listener is null, with a message naming
          // the listener parameter.
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
              onConsentGatheringCompleteListener, "$onConsentGatheringCompleteListener");
          onConsentGatheringCompleteListener.a(error);
          break;
        }
      default:
        {
          com.google.android.ump.FormError error = result.a();
          androidx.fragment.app.d_2 onConsentGatheringCompleteListener =
              (androidx.fragment.app.d_2) listenerHolder.listener;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
              onConsentGatheringCompleteListener, "$onConsentGatheringCompleteListener");
          onConsentGatheringCompleteListener.a(error);
        }
    }
  }
}
