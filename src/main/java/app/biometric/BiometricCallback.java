/*
 * Relays the outcome of a biometric prompt to an AuthHost. Each callback first runs
 * releaseFragment on the weakly held prompt view model, then shows a toast where needed. It then
 * invokes the host's failure or success function when one is set. Errors other than the two
 * cancellation codes show the system's error text, and a failed attempt shows a fixed string.
 * Success passes an empty string and the number 2 to the success callback.
 */
package app.biometric;

import androidx.biometric.BiometricPrompt.AuthenticationCallback;
import androidx.biometric.BiometricPrompt.AuthenticationResult;
import androidx.fragment.app.FragmentActivity;

import biometricauth.AuthHost;

import com.scheduleagenda.calendar.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import prompt.PromptViewModel;

public final class BiometricCallback extends AuthenticationCallback {

    /**
     * Held weakly so this callback does not keep the view model reachable, which is why
     * releaseFragment checks for a cleared reference before using it.
     */
    public final WeakReference hostRef;
    public final AuthHost authHost;

    public BiometricCallback(AuthHost authHost, PromptViewModel host) {
        this.authHost = authHost;
        hostRef = new WeakReference<>(host);
    }

    /**
     * Reads the view model's activity reference only when both the weak reference and that inner
     * reference are still set, so a collected view model is passed over without error.
     */
    public static void releaseFragment(WeakReference reference) {
        if (reference.get() != null) {
            Reference fragment = ((PromptViewModel) reference.get()).activityRef;
            if (fragment != null) {
                FragmentActivity activity = (FragmentActivity) fragment.get();
            }
        }
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        releaseFragment(hostRef);

        AuthHost host = authHost;
        Intrinsics.checkNotNullParameter(errString, "errString");
        // The text is null-checked before the code test, so a null message fails even for a
        // cancellation code.
        boolean matchedError = errorCode == 13 || errorCode == 10;

        // Codes 13 and 10 are cancellations and show no message
        if (!matchedError) {
            String message = errString.toString();
            com.simplemobiletools.commons.extensions.ActivityExtensions.toast(0, host.activity, message);
        }

        // The failure callback runs for every error code, cancellations included, so the host
        // learns that the prompt ended even when no toast is shown.
        Function0 callback = host.failureCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        releaseFragment(hostRef);

        AuthHost host = authHost;
        // A rejected attempt always toasts and reports failure, with no error code to filter on.
        com.simplemobiletools.commons.extensions.ActivityExtensions.toast(host.activity, R.string.authentication_failed, 0);
        Function0 callback = host.failureCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onAuthenticationSucceeded(AuthenticationResult result) {
        releaseFragment(hostRef);

        AuthHost host = authHost;
        Intrinsics.checkNotNullParameter(result, "result");
        // The result object is only null-checked; nothing from it reaches the listener.
        Function2 listener = host.successCallback;
        if (listener != null) {
            listener.invoke("", 2);
        }
    }
}
