// Stand-in for the UMP consent SDK's load-result sink: a loaded form is put into its reference.
package results;

import java.util.concurrent.atomic.AtomicReference;

import consent.ui.ConsentForm;
import formevents.ShowCallback;

public final class ResultCallback implements ShowCallback {
    public final int kind;
    public final AtomicReference ref;

    public ResultCallback(int kind, AtomicReference ref) {
        this.kind = kind;
        this.ref = ref;
    }

    @Override
    public void onShow(ConsentForm form) {
        ref.set(form);
    }
}
