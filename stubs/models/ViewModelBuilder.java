// Stand-in for the UMP consent SDK's store factory: kind 18 opens the consent store of the supplied Application.
package models;

import android.app.Application;

import com.google.android.gms.internal.consent_sdk.a_2;

import consent.ui.Factory;
import consent.ui.Supplier;

public final class ViewModelBuilder implements Factory {
    public final int kind;
    public final Supplier applicationProvider;

    public ViewModelBuilder(int kind, Supplier applicationProvider) {
        this.kind = kind;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get2() {
        return new a_2((Application) applicationProvider.get2());
    }
}
