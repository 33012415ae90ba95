package z8;

import android.app.Application;

/** Holds the application it was made for. */
public final class p_2 {
    public final Application a;

    /**
     * Stores the application as given, without a null check.
     */
    public p_2(Application a) {
        this.a = a;
    }
}
