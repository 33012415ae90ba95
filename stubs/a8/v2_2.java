// Stand-in for Google Mobile Ads' internal paid-event wrapper around an OnPaidEventListener.
package a8;

import com.google.android.gms.ads.OnPaidEventListener;

public final class v2_2 {
    public final OnPaidEventListener a;

    public v2_2(OnPaidEventListener listener) {
        this.a = listener;
    }
}
