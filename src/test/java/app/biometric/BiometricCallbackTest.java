/*
 * Robolectric tests of the authentication callback that BiometricIdTab hands to the biometric
 * library. Setup asks the tab to authenticate with success and failure callbacks that record each
 * call. It then pulls the client callback out of the activity's BiometricViewModel, so the tests
 * can call it the way the library would. The tests check that a success reports its authentication
 * type, that every error and failure reaches the failure callback, and when a toast is shown.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.simplemobiletools.commons.views.BiometricIdTab;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BiometricCallbackTest {
    private final List<String> calls = new ArrayList<>();
    private BiometricPrompt.AuthenticationCallback callback;

    /** The tab asks for a check; the prompt's callback is the one the library hands results to. */
    @Before
    public void askForCheck() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new BiometricIdTab(activity, null).authenticate(activity,
                (hash, type) -> calls.add("success " + hash + type), () -> calls.add("failure"));
        BiometricViewModel model = new ViewModelProvider(activity).get(BiometricViewModel.class);
        // getClientCallback is not public, so it is called by reflection after setAccessible.
        Method clientCallback = BiometricViewModel.class.getDeclaredMethod("getClientCallback");
        clientCallback.setAccessible(true);
        callback = (BiometricPrompt.AuthenticationCallback) clientCallback.invoke(model);
    }

    @Test
    public void successCallsTheSuccessCallback() throws Exception {
        // AuthenticationResult's constructor is not public, so the result is built reflectively
        // with no crypto object and type 2, which then appears in the recorded string.
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        callback.onAuthenticationSucceeded(result.newInstance(null, 2));
        assertEquals(List.of("success 2"), calls);
    }

    @Test
    public void errorShowsItsMessageAndFailsExceptWhenCanceled() {
        callback.onAuthenticationError(BiometricPrompt.ERROR_USER_CANCELED, "Canceled");
        callback.onAuthenticationError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Cancel");
        // Toasts are posted to the main looper, so it must run before the latest toast is read.
        ShadowLooper.idleMainLooper();
        // Neither a user cancel nor a negative-button press shows a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        callback.onAuthenticationError(BiometricPrompt.ERROR_LOCKOUT, "Too many attempts");
        ShadowLooper.idleMainLooper();
        assertEquals("Too many attempts", ShadowToast.getTextOfLatestToast());
        callback.onAuthenticationFailed();
        ShadowLooper.idleMainLooper();
        assertEquals("Authentication failed", ShadowToast.getTextOfLatestToast());
        // All four calls above reach the failure callback, the two cancels included; a cancel only
        // suppresses the toast.
        assertEquals(List.of("failure", "failure", "failure", "failure"), calls);
    }
}
