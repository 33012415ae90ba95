/*
 * Groups a ConstraintLayout root with a ComposeView and a FrameLayout that are passed in
 * ready-made. getRoot returns the constraint layout given as the first argument. Nothing here
 * inflates or looks up views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ComposeView composeView;
    public final FrameLayout frameLayout;

    public ComposeScreenBinding(ConstraintLayout root, ComposeView composeView, FrameLayout frameLayout) {
        this.rootLayout = root;
        this.composeView = composeView;
        this.frameLayout = frameLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
