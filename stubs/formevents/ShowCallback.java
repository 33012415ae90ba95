// Stand-in for the UMP consent SDK's OnConsentFormLoadSuccessListener: the form has loaded and can be shown.
package formevents;

import consent.ui.ConsentForm;

public interface ShowCallback {
    void onShow(ConsentForm form);
}
