// Stands in for Google Mobile Ads' ad-client initializer: initializing records the client id.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class o7_2 {
    public static String lastInitialized;
    private final String identifier;

    private o7_2(String identifier) {
        this.identifier = identifier;
    }

    public static o7_2 i(Context context, String identifier, boolean flag, Object settings) {
        return new o7_2(identifier);
    }

    public void m() {
        lastInitialized = identifier;
    }
}
