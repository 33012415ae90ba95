package n3;

import android.view.View;

/**
 * Asks a view to dispatch its window insets again.
 */
public final class p0_2 {
    /**
     * This only requests a new pass; the insets arrive later, not during this call.
     */
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
