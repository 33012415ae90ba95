package n3;

import android.view.View;
import android.view.WindowInsetsController;

/** Shows and hides system bars, the keyboard among them, through the window's insets controller (API 30+). */
public final class f0_2 {
    public final WindowInsetsController a;

    public f0_2(WindowInsetsController a) {
        this.a = a;
    }

    /**
     * A view not attached to a window gives a null controller, so a may be null.
     */
    public f0_2(View view) {
        this(view.getWindowInsetsController());
    }
}
