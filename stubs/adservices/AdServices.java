// Stands in for Mobile Ads' service locator: the device's network state and the clock.
package adservices;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final DeviceInfo deviceInfo = new DeviceInfo();
    public final Object clock = new Object();

    public static class DeviceInfo {
        /** The active network's type plus 1, or 0 with none. */
        public int networkState(Context context, Object source) {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info == null ? 0 : info.getType() + 1;
        }
    }
}
