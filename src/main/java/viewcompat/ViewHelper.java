package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * View helpers: the running animators by view, and a view's animator.
 */
public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(ViewCompat.animate(view));
    }
}
