// Stand-in for Play services' Preconditions: null and main-thread checks.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {
    public static Object checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
