// Stand-in for Google Mobile Ads' AdView (obfuscated name): a load shows a plain placeholder view, no network.
package u7;

import android.content.Context;
import android.graphics.Color;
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

    /** loadAd: the placeholder replaces any earlier one and the listener hears that the ad loaded. */
    public void a(e_2 request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
