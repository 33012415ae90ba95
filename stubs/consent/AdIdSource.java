// Stands in for the UMP consent SDK's ad id source (its context); twin of consent/ui/AppHolder.java.
package consent;

import android.content.Context;

public class AdIdSource {
    public final Context context;

    public AdIdSource(Context context) {
        this.context = context;
    }
}
