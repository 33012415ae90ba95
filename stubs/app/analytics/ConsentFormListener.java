// Stand-in for the UMP consent SDK's OnConsentFormLoadFailureListener.
package app.analytics;

import com.google.android.ump.FormError;

public interface ConsentFormListener {
    void onFormLoadFailed(FormError formError);
}
