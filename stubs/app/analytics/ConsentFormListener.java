// Stand-in for the UMP consent SDK's OnConsentFormLoadFailureListener.
package app.analytics;

import misc.FormError;

public interface ConsentFormListener {
    void onFormLoadFailed(FormError formError);
}
