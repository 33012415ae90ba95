// Stand-in for Google Mobile Ads' internal boolean flag: d says whether app-open loads may run in the background.
package com.google.android.gms.internal.ads;

public final class ue_2 {
    public static final ue_2 d = new ue_2(Boolean.FALSE);

    public final Object value;

    public ue_2(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
