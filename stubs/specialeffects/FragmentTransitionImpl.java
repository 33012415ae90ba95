// Stands in for androidx.fragment's FragmentTransitionImpl, whose bounds helper is protected there.
package specialeffects;

import android.graphics.Rect;
import android.view.View;

public class FragmentTransitionImpl {
    /** The view's bounds on the screen, as a transition's epicenter. */
    public void getBoundsOnScreen(View view, Rect epicenter) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        epicenter.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
