// Stand-in for Google Mobile Ads' AdLoadCallback: the loaded ad or the load error.
package adload;

import ads.LoadAdError;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
