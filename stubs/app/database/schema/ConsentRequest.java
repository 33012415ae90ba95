// Stand-in for the UMP consent SDK's consent-information request runner; the consent status checker keeps it. There is
// no consent server: it answers as one does for a user whose consent is required, with a plain local form page.
package app.database.schema;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.internal.consent_sdk.a_2;

import app.misc.RequestHolder;
import consent.ui.BackgroundExecutor;
import consent.ui.ConsentInfoSource;
import consent.ui.ExecutorHolder;
import consent.ui.FormResultHolder;
import consent.ui.HtmlContent;

public final class ConsentRequest {
    /** The form page: either answer sends the "choice" message to the form's bridge. */
    public static final HtmlContent FORM_PAGE = new HtmlContent(null, "<html><body style=\"background:#FFFFFF\">"
            + "<h3>Your privacy</h3><p>This app shows ads. May its ad partners use data from this device for them?</p>"
            + "<button onclick=\"location.href='consent://choice'\">Consent</button> "
            + "<button onclick=\"location.href='consent://choice'\">Do not consent</button></body></html>");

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

    /** The consent status as the server answers it: the stored status stands; with none, consent is required (2). */
    public int requestConsentStatus() {
        return store.b.getInt("consent_status", 2);
    }
}
