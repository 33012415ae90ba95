package viewcompat;

import android.view.View;

/**
 * Whether a view has been laid out since it was last attached.
 */
public final class LayoutState {
    public static boolean isLaidOut(View view) {
        // View.isLaidOut requires API level 19 or later.
        return view.isLaidOut();
    }
}
