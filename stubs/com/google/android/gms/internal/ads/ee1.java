// Stand-in for the consent SDK's internal instance factory: supplies the given Application.
package com.google.android.gms.internal.ads;

import android.app.Application;

import consent.ui.Supplier;

public final class ee1 implements Supplier {
    public final Application application;

    public ee1(Application application) {
        this.application = application;
    }

    @Override
    public Object get2() {
        return application;
    }
}
