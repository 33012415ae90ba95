// Stands in for Google Mobile Ads' internal client-side switches.
package com.google.android.gms.internal.ads;

/**
 * A client-side switch of the ads SDK; l() reads its value.
 */
public final class ue_2 {
    /** Whether background query generation may be used at all. */
    public static final ue_2 j = new ue_2(Boolean.FALSE);
    /** Whether app-open ads may be loaded on the background executor. */
    public static final ue_2 d = new ue_2(Boolean.FALSE);

    private volatile Object value;

    public ue_2(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
