// Stands in for the UMP consent SDK's stored consent values (kept in this app's preferences).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final SharedPreferences b;

    public a_2(Context context) {
        b = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    /** The stored values sent with a consent request. */
    public Map<String, ?> a() {
        return new HashMap<>(b.getAll());
    }
}
