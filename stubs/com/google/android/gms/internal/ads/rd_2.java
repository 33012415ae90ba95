// Stands in for a Google Mobile Ads internal feature flag.
package com.google.android.gms.internal.ads;

/**
 * One ads feature flag: its key and the value it has when nothing overrides it.
 */
public final class rd_2 {
    public final String key;
    public final Object a;

    public rd_2(String key, Object defaultValue) {
        this.key = key;
        this.a = defaultValue;
    }
}
