// Stand-in for the UMP consent SDK's internal store: b holds the stored consent values (e.g. "consent_status").
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.SharedPreferences;

public final class a_2 {
    public final SharedPreferences b;

    public a_2(Application application) {
        this.b = application.getSharedPreferences("consent_sdk", 0);
    }
}
