// Stand-in for the UMP consent SDK's internal error: a code and message, turned into a FormError by a().
package com.google.android.gms.internal.consent_sdk;

import misc.FormError;

public final class zzi extends RuntimeException {
    public final int code;

    public zzi(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError a() {
        return new FormError(code, getMessage());
    }
}
