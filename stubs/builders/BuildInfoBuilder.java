// Stand-in for the UMP consent SDK's form-loader configuration: application, store and executor.
package builders;

import android.app.Application;

import com.google.android.gms.internal.consent_sdk.a_2;

import consent.ui.BackgroundExecutor;

public final class BuildInfoBuilder {
    public final Application application;
    public final a_2 store;
    public final BackgroundExecutor executor;
    public final int kind;

    public BuildInfoBuilder(Application application, a_2 store, BackgroundExecutor executor, int kind) {
        this.application = application;
        this.store = store;
        this.executor = executor;
        this.kind = kind;
    }
}
