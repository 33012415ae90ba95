// Stand-in for the UMP consent SDK's form sub-component (kind 20 of the consent component): it supplies itself as
// the form builder, which wires a form from the component's scoped providers and the loaded page.
package app.compat;

import android.app.Application;

import com.google.android.gms.internal.consent_sdk.a_2;

import consent.ui.ConsentComponent;
import consent.ui.ConsentControllerProvider;
import consent.ui.ConsentForm;
import consent.ui.DelegatingProvider;
import consent.ui.HtmlContent;
import consent.ui.ScopedProvider;
import consent.ui.Supplier;
import consent.ui.ThemedContext;
import consent.ui.WebViewProvider;

public final class MultiCallback implements Supplier {
    public final int kind;
    public final ConsentComponent component;

    public MultiCallback(int kind, ConsentComponent component) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public Object get2() {
        return this;
    }

    /** The form and its controller need each other: the controller gets the form through a late-bound provider. */
    public ConsentForm buildForm(HtmlContent page) {
        Application application = (Application) component.appWrapper.get2();
        Supplier context = ScopedProvider.scoped(() -> new ThemedContext(application));
        DelegatingProvider formRef = new DelegatingProvider();
        ConsentControllerProvider controllers = new ConsentControllerProvider(component.appWrapper, context,
                component.executorProvider, component.formStateProvider, formRef, component.prefsProvider);
        ConsentForm form = new ConsentForm(application, (ThemedContext) context.get2(),
                (a_2) component.prefsProvider.get2(), page, new WebViewProvider(context, controllers));
        formRef.delegate = () -> form;
        return form;
    }
}
