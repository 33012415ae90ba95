package consent;

import android.app.Activity;

import androidx.fragment.app.d_2;

import app.compat.MultiCallback;
import app.database.schema.ConsentRequest;
import consent.ui.ConsentForm;
import consent.ui.ConsentStatusChecker;
import consent.ui.ConsentUiHelper;
import manager.ConsentCallback;

/** The app's consent front: whether ads may be requested, read from the stored consent status. */
public final class ConsentManager {
    public final ConsentStatusChecker statusChecker;

    public ConsentManager(ConsentStatusChecker statusChecker) {
        this.statusChecker = statusChecker;
    }

    public boolean canRequestAds() {
        return statusChecker.hasConsent();
    }

    /**
     * Brings the consent information up to date; where consent is required (2), loads the consent form and shows it
     * over the activity, and the listener hears once the form is dismissed or fails; else it hears at once. From then
     * on canRequestAds() answers from the stored status.
     */
    public void gatherConsent(Activity activity, d_2 listener) {
        ConsentRequest request = statusChecker.consentRequest;
        // The status is fetched before loaded is set, so loaded turns true only once a status
        // exists.
        int status = request.requestConsentStatus();
        // Written under the checker's lock.
        synchronized (statusChecker.lock) {
            statusChecker.loaded = true;
        }
        // Any status but 2 needs no form, so the listener hears at once with no error.
        if (status != 2) {
            listener.a(null);
            return;
        }
        ConsentForm form = ((MultiCallback) request.formLoader.provider.get2()).buildForm(ConsentRequest.FORM_PAGE);
        // Kept in resultRef before loadForm runs.
        request.formLoader.resultRef.set(form);
        // The dismissal callback and a load failure both end at listener.a.
        form.loadForm(new ConsentUiHelper(activity, (ConsentCallback) listener::a), listener::a);
    }
}
