package viewutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View lookups for bindings, under this name. */
public class ViewLookup extends ViewBindings {
    public static <T extends View> T findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
