/*
 * Wraps a single ConstraintLayout as a view binding whose root is that layout and which holds no
 * child views.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public ConstraintLayoutBinding(ConstraintLayout root) {
        this.rootLayout = root;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
