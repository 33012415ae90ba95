package androidx.fragment.app;

import java.util.function.Consumer;

import misc.FormError;

/** Merged bag; consent role: the app's listener for the end of consent gathering, with the form error or null. */
public class d_2 {
    public final Consumer<FormError> onConsentGatheringComplete;

    public d_2(Consumer<FormError> onConsentGatheringComplete) {
        this.onConsentGatheringComplete = onConsentGatheringComplete;
    }

    public void a(FormError error) {
        onConsentGatheringComplete.accept(error);
    }
}
