// Stand-in for Google Mobile Ads' settings singleton: flag values, each at its default unless set.
package adsconfig;

import android.content.Context;

import com.google.android.gms.internal.ads.ue_2;

import java.util.HashMap;
import java.util.Map;

public final class MobileAdsSettings {
    public static final MobileAdsSettings instance = new MobileAdsSettings();

    public Context context;
    public final Flags flags = new Flags();

    public static final class Flags {
        public final Map<ue_2, Object> values = new HashMap<>();

        public Object get(ue_2 flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.value;
        }
    }
}
