// Stand-in for the UMP consent SDK's consent-information request runner; the consent status checker keeps it.
package app.database.schema;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.internal.consent_sdk.a_2;

import app.misc.RequestHolder;
import consent.ui.BackgroundExecutor;
import consent.ui.ConsentInfoSource;
import consent.ui.ExecutorHolder;
import consent.ui.FormResultHolder;

public final class ConsentRequest {
    public final Application application;
    public final ConsentInfoSource infoSource;
    public final Handler handler;
    public final BackgroundExecutor executor;
    public final a_2 store;
    public final FormResultHolder formLoader;
    public final RequestHolder paramsSource;
    public final RequestHolder formConfig;
    public final ExecutorHolder executorHolder;

    public ConsentRequest(Application application, ConsentInfoSource infoSource, Handler handler, BackgroundExecutor executor,
                          a_2 store, FormResultHolder formLoader, RequestHolder paramsSource, RequestHolder formConfig,
                          ExecutorHolder executorHolder) {
        this.application = application;
        this.infoSource = infoSource;
        this.handler = handler;
        this.executor = executor;
        this.store = store;
        this.formLoader = formLoader;
        this.paramsSource = paramsSource;
        this.formConfig = formConfig;
        this.executorHolder = executorHolder;
    }
}
