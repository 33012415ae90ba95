/*
 * Checks how a stored consent status gates ad requests and how a form error reaches the consent
 * listener. The first test writes each status from 0 to 3 into the consent_sdk preferences, builds
 * a new manager for each and runs gatherConsent. The second test runs a completion runnable
 * directly.
 */
package consent;

import static org.junit.Assert.*;

import android.app.Application;

import androidx.fragment.app.d_2;

import com.google.android.gms.internal.consent_sdk.zzi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.appopen.AdsStartup;
import consent.ui.ConsentCompletionRunnable;
import holders.ListenerHolder;
import com.google.android.ump.FormError;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentStatusTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storedStatusAllowsAdsOnlyForOneAndThreeOnceLoaded() {
        List<Integer> allowed = new ArrayList<>();
        for (int status = 0; status <= 3; status++) {
            app.getSharedPreferences("consent_sdk", 0).edit().putInt("consent_status", status).commit();
            ConsentManager manager = AdsStartup.createConsentManager(app);
            // A freshly built manager does not allow ads before gatherConsent, for each status
            // stored here.
            assertFalse(manager.canRequestAds());
            List<FormError> completed = new ArrayList<>();
            manager.gatherConsent(null, new d_2(completed::add));
            assertEquals(status == 2 ? 0 : 1, completed.size()); // 2: consent required, the form is loading
            // Trace: status 0 completes at once without ads, 1 and 3 complete and allow ads, and 2
            // waits on the form and stays blocked.
            if (manager.canRequestAds()) allowed.add(status);
        }
        assertEquals(List.of(1, 3), allowed);
    }

    @Test
    public void completionHandsTheFormErrorToTheConsentListener() {
        List<FormError> errors = new ArrayList<>();
        // The listener holder passes the runnable's error, code 3 and its message, unchanged to
        // the wrapped callback.
        new ConsentCompletionRunnable(new ListenerHolder(new d_2(errors::add)), new zzi(3, "no form"), 0).run();
        assertEquals(3, errors.get(0).code);
        assertEquals("no form", errors.get(0).message);
    }
}
