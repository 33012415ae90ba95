/*
 * Holds a ConstraintLayout root and a variant number supplied by the caller; getRoot returns root
 * for every variant value, so callers can read the variant but it never changes which view is
 * returned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PlaceholderBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;

    public PlaceholderBinding(ConstraintLayout root, TextView textView, ImageView imageView, int variant) {
        this.variant = variant;
        this.root = root;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
            case 1:
            default:
                return this.root;
        }
    }
}
