// Stand-in for Google Mobile Ads' AdView: a load shows a plain placeholder view of the ad size, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;
    public OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** loadAd: the placeholder, of the ad size in dp, replaces any earlier one and the listener hears that the ad loaded. */
    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        addView(placeholder, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density), Gravity.CENTER));
        if (adListener != null) {
            // The listener hears of the load before loadAd returns, unlike the real SDK, which
            // reports later.
            adListener.onAdLoaded();
        }
    }
}
