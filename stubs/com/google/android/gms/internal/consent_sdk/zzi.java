// Stands in for the UMP consent SDK's error with a form error code.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public class zzi extends Exception {
    public final int code;

    public zzi(int code, String message) {
        super(message);
        this.code = code;
    }

    /** The error as the FormError handed to the app. */
    public FormError a() {
        return new FormError(code, getMessage());
    }
}
