// Stand-in for Google Mobile Ads' app-open ad loader: no network; a blank ad unit id fails, any other loads an ad.
package adloader;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.na_2;
import com.google.android.gms.ads.AdRequest;

public final class AppOpenLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final int orientation;
    public final AdLoadCallback callback;

    public AppOpenLoadTask(Context context, String adUnitId, AdRequest request, int orientation, AdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (adUnitId.trim().isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
        } else {
            callback.onAdLoaded(new na_2(adUnitId));
        }
    }
}
