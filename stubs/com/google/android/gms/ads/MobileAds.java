// Stand-in for Google Mobile Ads' MobileAds entry point: initialisation readies the local flags; no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.vd_2;

public final class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        vd_2.a(context);
        initialized = true;
    }
}
