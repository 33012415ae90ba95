/*
 * Holds the views of four event layouts behind one set of View fields, with viewType set by
 * whichever constructor built the binding. Each field carries a different widget in each layout,
 * so code reading a field must know the viewType before casting it. getRoot uses viewType to pick
 * asLinearLayout for types 0 and 1 and asRelativeLayout for types 2 and 3. For type 2,
 * asRelativeLayout reads colorView rather than container.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.simplemobiletools.commons.views.MyAutoCompleteTextView;
import com.simplemobiletools.commons.views.MyTextView;

import com.simplemobiletools.commons.views.MyScrollView;
import fxc.dev.app.views.WeeklyViewGrid;

public final class EventDetailsBinding implements ViewBinding {
    // Selects which of the shared layouts this binding holds
    public final int viewType;
    public final ViewGroup container;
    public final View timeView;
    public final View repeatView;
    public final View iconView;
    public final View reminderView;
    public final View locationView;
    public final View colorView;
    public final View notesView;
    public final View dateView;

    /**
     * Type 0: a LinearLayout root whose colorView through notesView are ImageViews; dateView is a
     * MyTextView and locationView a LinearLayout.
     */
    public EventDetailsBinding(LinearLayout container, LinearLayout timeView, ImageView colorView, ImageView iconView,
            ImageView reminderView, ImageView repeatView, ImageView notesView,
            LinearLayout locationView, MyTextView dateView) {
        viewType = 0;
        this.container = container;
        this.timeView = timeView;
        this.colorView = colorView;
        this.iconView = iconView;
        this.reminderView = reminderView;
        this.repeatView = repeatView;
        this.notesView = notesView;
        this.locationView = locationView;
        this.dateView = dateView;
    }

    /**
     * Type 1: every child is a MyTextView, and the LinearLayout container is the root.
     */
    public EventDetailsBinding(LinearLayout container, MyTextView dateView, MyTextView timeView, MyTextView locationView, MyTextView colorView, MyTextView iconView, MyTextView reminderView, MyTextView repeatView, MyTextView notesView) {
        viewType = 1;
        this.container = container;
        this.dateView = dateView;
        this.timeView = timeView;
        this.locationView = locationView;
        this.colorView = colorView;
        this.iconView = iconView;
        this.reminderView = reminderView;
        this.repeatView = repeatView;
        this.notesView = notesView;
    }

    /**
     * Type 2: container is a LinearLayout, but getRoot returns the RelativeLayout passed first.
     * notesView holds a WeeklyViewGrid and reminderView a MyScrollView.
     */
    public EventDetailsBinding(RelativeLayout colorView, LinearLayout container, LinearLayout timeView, RelativeLayout iconView, MyScrollView reminderView, RelativeLayout repeatView, WeeklyViewGrid notesView, LinearLayout locationView, RelativeLayout dateView) {
        viewType = 2;
        this.colorView = colorView;
        this.container = container;
        this.timeView = timeView;
        this.iconView = iconView;
        this.reminderView = reminderView;
        this.repeatView = repeatView;
        this.notesView = notesView;
        this.locationView = locationView;
        this.dateView = dateView;
    }

    /**
     * Type 3: the RelativeLayout container is the root, and timeView holds a
     * MyAutoCompleteTextView.
     */
    public EventDetailsBinding(RelativeLayout container, MyAutoCompleteTextView timeView, RelativeLayout locationView, RelativeLayout repeatView, ImageView colorView, ImageView iconView, MyTextView dateView, MyTextView notesView, ImageView reminderView) {
        viewType = 3;
        this.container = container;
        this.timeView = timeView;
        this.locationView = locationView;
        this.repeatView = repeatView;
        this.colorView = colorView;
        this.iconView = iconView;
        this.dateView = dateView;
        this.notesView = notesView;
        this.reminderView = reminderView;
    }

    public final LinearLayout asLinearLayout() {
        // Both branches cast container to LinearLayout. This succeeds for types 0, 1 and 2 but
        // throws ClassCastException for type 3, whose container is a RelativeLayout.
        switch (viewType) {
            case 0:
                return (LinearLayout) container;
            default:
                return (LinearLayout) container;
        }
    }

    @Override
    public final View getRoot() {
        // For type 2 the result is colorView, not container. For example, a binding built with the
        // type 2 constructor returns its first argument here.
        switch (viewType) {
            case 0:
                return asLinearLayout();
            case 1:
                return asLinearLayout();
            case 2:
                return asRelativeLayout();
            case 3:
            default:
                return asRelativeLayout();
        }
    }

    // The layout of type 2 keeps its root outside the container field
    public final RelativeLayout asRelativeLayout() {
        // Any type other than 2 casts container. This throws ClassCastException for types 0 and 1,
        // whose containers are LinearLayouts.
        switch (viewType) {
            case 2:
                return (RelativeLayout) colorView;
            default:
                return (RelativeLayout) container;
        }
    }
}
