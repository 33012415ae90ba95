// Stands in for Google Mobile Ads' internal flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The ads client's flags; a(context) loads them once, before any is read.
 */
public final class vd_2 {
    /** Whether query info is generated on the background executor. */
    public static final rd_2 q9 = new rd_2("gads:query_info_on_background", Boolean.FALSE);
    public static volatile Context context;

    public static void a(Context context) {
        if (vd_2.context == null) {
            vd_2.context = context.getApplicationContext();
        }
    }
}
