package biometricauth;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * What a biometric check reports to: the activity that shows its messages, and the callbacks for
 * success (hash "", type 2) and failure.
 */
public final class AuthHost {
    public final FragmentActivity activity;
    public final Function2 successCallback;
    public final Function0 failureCallback;

    public AuthHost(FragmentActivity activity, Function2 successCallback, Function0 failureCallback) {
        this.activity = activity;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }
}
