// Stand-in for Google Mobile Ads' internal flag set: q9 is the background-load flag; a(Context) readies the flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsconfig.MobileAdsSettings;

public final class vd_2 {
    public static final ue_2 q9 = new ue_2(Boolean.FALSE);

    public static void a(Context context) {
        MobileAdsSettings.instance.context = context.getApplicationContext();
    }
}
