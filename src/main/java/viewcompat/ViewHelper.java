package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Field;

import java.util.WeakHashMap;

/**
 * View helpers: the running animators by view, and a view's animator.
 */
public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static ViewAnimator animate(View view) {
        // Each call returns a new wrapper around ViewCompat's animator for the view.
        return new ViewAnimator(ViewCompat.animate(view));
    }

    public static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    /** Reads a field that the library keeps private. */
    public static Object getHiddenField(Object target, Class type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            // Needed to read a private field. getDeclaredField finds only fields declared on type
            // itself, not inherited ones.
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // An absent field or a denied access becomes an unchecked IllegalStateException, with
            // the cause kept.
            throw new IllegalStateException(e);
        }
    }

    /** Sets a field that the library keeps private. */
    public static void setHiddenField(Object target, Class type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
