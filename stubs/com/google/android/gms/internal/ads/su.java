// Stands in for a merged static helper class; members here: v (message builder), D (lifecycle container release), l and r (data-class hash and toString steps).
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

    /** One data-class hash step: (hash + text's hash) * multiplier. */
    public static int l(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }

    public static String r(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }
}
