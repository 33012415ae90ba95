package consent;

import android.app.Activity;

import androidx.fragment.app.d_2;

import consent.ui.ConsentStatusChecker;
import images.ImageViewTargetFactory;

/** The app's consent front: whether ads may be requested, read from the stored consent status. */
public final class ConsentManager {
    public static final ImageViewTargetFactory factory = new ImageViewTargetFactory();

    public final ConsentStatusChecker statusChecker;

    public ConsentManager(ConsentStatusChecker statusChecker) {
        this.statusChecker = statusChecker;
    }

    public boolean canRequestAds() {
        return statusChecker.hasConsent();
    }

    /**
     * Brings the consent information up to date (here: the stored status, no server) and then tells the listener;
     * from then on canRequestAds() answers from the stored status.
     */
    public void gatherConsent(Activity activity, d_2 listener) {
        synchronized (statusChecker.lock) {
            statusChecker.loaded = true;
        }
        listener.a(null);
    }
}
