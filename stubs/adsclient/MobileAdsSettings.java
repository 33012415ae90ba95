// Stands in for Google Mobile Ads' internal client settings (flag overrides).
package adsclient;

import com.google.android.gms.internal.ads.rd_2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The ads client's settings; flags reads each flag's override, else its default.
 */
public final class MobileAdsSettings {
    public static final MobileAdsSettings instance = new MobileAdsSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public final ConcurrentHashMap<String, Object> overrides = new ConcurrentHashMap<>();

        public Object read(rd_2 flag) {
            Object value = overrides.get(flag.key);
            return value != null ? value : flag.a;
        }
    }
}
