// Stand-in for Google Mobile Ads' internal interstitial ad: its client may be absent.
package com.google.android.gms.internal.ads;

public final class aj {
    public AdClient c;
}
