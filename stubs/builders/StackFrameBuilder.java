// Stand-in for the UMP consent SDK's consent-information factory: the status checker over the store and the
// request runner; the form loader is kept for the form.
package builders;

import com.google.android.gms.internal.consent_sdk.a_2;

import app.database.schema.ConsentRequest;
import consent.ui.ConsentStatusChecker;
import consent.ui.Factory;
import consent.ui.Supplier;

public final class StackFrameBuilder implements Factory {
    public final Supplier storeProvider;
    public final Supplier requestProvider;
    public final Supplier formLoaderProvider;

    public StackFrameBuilder(Supplier storeProvider, Supplier requestProvider, Supplier formLoaderProvider) {
        this.storeProvider = storeProvider;
        this.requestProvider = requestProvider;
        this.formLoaderProvider = formLoaderProvider;
    }

    @Override
    public Object get2() {
        return new ConsentStatusChecker((a_2) storeProvider.get2(), (ConsentRequest) requestProvider.get2());
    }
}
