/*
 * Holds a container and three child views for a family of list row layouts, with viewType naming
 * which one. No factory here inflates a layout, so callers build the binding with either
 * constructor. They must pass a viewType that matches the container's class, because getRoot casts
 * container by type: 0 to LinearLayout, 2 and 4 to ConstraintLayout through asConstraintLayout,
 * and every other value to RelativeLayout through asRelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListRowBinding implements ViewBinding {
    // Selects which of the shared layouts this binding holds
    public final int viewType;
    public final ViewGroup container;

    public final View subtitleView;
    public final View iconView;
    public final View titleView;

    /**
     * Takes the title before the icon. An argument list of an ImageView, then a View, then a
     * TextView resolves instead to the more specific constructor below, which takes the icon
     * first.
     */
    public ListRowBinding(ViewGroup container, View titleView, View iconView, View subtitleView, int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    /**
     * Its types make it the chosen overload whenever the second argument is an ImageView and the
     * fourth a TextView, so in those calls the icon must come second.
     */
    public ListRowBinding(ViewGroup container, ImageView iconView, View titleView, TextView subtitleView, int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final ConstraintLayout asConstraintLayout() {
        // Every branch casts container the same way; the cases only mark types 2 and 4 as the
        // ConstraintLayout layouts.
        switch (viewType) {
            case 2:
                return (ConstraintLayout) container;
            case 4:
                return (ConstraintLayout) container;
            default:
                return (ConstraintLayout) container;
        }
    }

    public final RelativeLayout asRelativeLayout() {
        switch (viewType) {
            case 1:
                return (RelativeLayout) container;
            case 3:
                return (RelativeLayout) container;
            case 5:
                return (RelativeLayout) container;
            case 6:
            default:
                return (RelativeLayout) container;
        }
    }

    @Override
    public final View getRoot() {
        switch (viewType) {
            case 0:
                return (LinearLayout) container;
            case 1:
                return asRelativeLayout();
            case 2:
                return asConstraintLayout();
            case 3:
                return asRelativeLayout();
            case 4:
                return asConstraintLayout();
            case 5:
                return asRelativeLayout();
            default:
                return asRelativeLayout();
        }
    }
}
