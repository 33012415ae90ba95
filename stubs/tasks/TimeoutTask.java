// Stand-in for the UMP consent SDK's form-load timeout: a form still loading fails with a timeout error.
package tasks;

import com.google.android.gms.internal.consent_sdk.zzi;

import consent.ui.CallbackForwarder;
import consent.ui.ConsentForm;

public final class TimeoutTask implements Runnable {
    public final int kind;
    public final ConsentForm form;

    public TimeoutTask(int kind, ConsentForm form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public void run() {
        CallbackForwarder callbacks = (CallbackForwarder) form.callbacks.getAndSet(null);
        if (callbacks != null) {
            callbacks.onFormLoadFailed(new zzi(2, "Web view timed out.").a());
        }
    }
}
