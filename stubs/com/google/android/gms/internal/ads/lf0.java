// Stands in for Mobile Ads' offline-signal source: context c, network source K, counters L, format M and its settings.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsettings.AdSettings;

public class lf0 {
    public final Context c;
    public final Object K;
    public final jf0 L = new jf0();
    public int M;
    public final AdSettings settings = new AdSettings();

    public lf0(Context c, Object K) {
        this.c = c;
        this.K = K;
    }
}
