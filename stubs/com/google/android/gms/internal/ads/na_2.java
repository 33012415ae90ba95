// Stand-in for Google Mobile Ads' internal app-open ad (AppOpenAd): a client and its full-screen content callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class na_2 {
    public final String adUnitId;
    public final AdClient a = new AdClient();
    public final b b = new b();

    public na_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Holder of the FullScreenContentCallback. */
    public static final class b {
        public FullScreenContentCallback a;
    }
}
