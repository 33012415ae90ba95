package biometricauth;

import androidx.fragment.app.FragmentActivity;

import callbacks.AdCallback;
import callbacks.ResultCallback;

/**
 * What a biometric check reports to: the activity that shows its messages, and the callbacks for
 * success (hash "", type 2) and failure.
 */
public final class AuthHost {
    public final FragmentActivity activity;
    public final ResultCallback successCallback;
    public final AdCallback failureCallback;

    public AuthHost(FragmentActivity activity, ResultCallback successCallback, AdCallback failureCallback) {
        this.activity = activity;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }
}
