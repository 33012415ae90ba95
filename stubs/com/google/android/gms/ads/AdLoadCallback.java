// Stand-in for Google Mobile Ads' AdLoadCallback: the loaded ad or the load error.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
