// Stand-in for the UMP consent SDK's form controller: the JS bridge of a form's web view; it knows the page's "choice".
package control;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.internal.consent_sdk.a_2;

import org.json.JSONObject;

import java.util.concurrent.Executor;

import builders.BuildInfoBuilder;
import consent.ui.BackgroundExecutor;
import consent.ui.ConsentForm;
import consent.ui.ExecutorHolder;
import consent.ui.JsBridge;
import consent.ui.ThemedContext;
import manager.ConsentCallback;

public final class ConsentController implements JsBridge {
    public final Application application;
    public final ThemedContext context;
    public final Handler handler;
    public final BackgroundExecutor executor;
    public final ExecutorHolder executorHolder;
    public final BuildInfoBuilder buildInfo;
    public final ConsentForm form;
    public final a_2 store;

    public ConsentController(Application application, ThemedContext context, Handler handler, BackgroundExecutor executor,
                             ExecutorHolder executorHolder, BuildInfoBuilder buildInfo, ConsentForm form, a_2 store) {
        this.application = application;
        this.context = context;
        this.handler = handler;
        this.executor = executor;
        this.executorHolder = executorHolder;
        this.buildInfo = buildInfo;
        this.form = form;
        this.store = store;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    /** The user's choice, either answer, obtains consent: status 3 is stored, the form closes and its listener goes on. */
    @Override
    public boolean handleMessage(String message, JSONObject data) {
        if (!"choice".equals(message)) {
            return false;
        }
        store.b.edit().putInt("consent_status", 3).apply();
        form.dismiss();
        ConsentCallback dismissed = (ConsentCallback) form.resultCallback.getAndSet(null);
        if (dismissed != null) {
            dismissed.onError(null);
        }
        return true;
    }
}
