package m6;

import android.content.res.Resources;

/** Loads a resource id through the Uri loader (b) with the app's resources (a). */
public final class k_2 implements w_2 {
    public final Resources a;
    public final w_2 b;

    /**
     * Both are final, so the resources and the Uri loader stay fixed for this loader's life.
     */
    public k_2(Resources a, w_2 b) {
        this.a = a;
        this.b = b;
    }
}
