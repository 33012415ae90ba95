package n3;

import android.view.View;

/** Before API 30: shows and hides the keyboard through the view (a). */
public final class d0_2 {
    public final View a;

    /**
     * Held strongly, so this object keeps the view alive.
     */
    public d0_2(View a) {
        this.a = a;
    }
}
