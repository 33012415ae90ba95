// Stand-in for the UMP consent SDK's OnConsentFormDismissedListener: the form is gone, with an error or null.
package manager;

import com.google.android.ump.FormError;

public interface ConsentCallback {
    void onError(FormError formError);
}
