// Stand-in for Google Mobile Ads' AdView (obfuscated name): a load shows a plain placeholder view of the ad size, no network.
package u7;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnPaidEventListener;

public final class h_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public AdListener adListener;
    public OnPaidEventListener onPaidEventListener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** loadAd: the placeholder, of the ad size in dp, replaces any earlier one and the listener hears that the ad loaded. */
    public void a(e_2 request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        addView(placeholder, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density), Gravity.CENTER));
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
