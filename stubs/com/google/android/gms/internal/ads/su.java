// Stands in for a merged static helper class; members here: v (message builder) and D (lifecycle container release).
package com.google.android.gms.internal.ads;

import result.ResultRegistry;

public final class su {
    public static StringBuilder v(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** Stops a registration's lifecycle container from observing, if there is one. */
    public static void D(Object container) {
        if (container != null) {
            ((ResultRegistry.LifecycleContainer) container).clearObservers();
        }
    }
}
