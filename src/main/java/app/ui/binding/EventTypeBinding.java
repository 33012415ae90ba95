/*
 * Holds the views of six event-type layouts behind one set of View fields, with viewType fixed by
 * the constructor used. bind attaches to an inflated row whose root must be a FrameLayout. It
 * finds five children by ID in a fixed order and builds a type 4 binding, or throws
 * NullPointerException naming the first missing ID. getRoot uses viewType to return the container
 * as a ScrollView, RenameSimpleTab, FrameLayout or MaterialCardView, so each field's widget class
 * depends on the type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.scheduleagenda.calendar.R;
import com.simplemobiletools.commons.views.MyCompatRadioButton;
import com.simplemobiletools.commons.views.MyTextInputLayout;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.commons.views.RenameSimpleTab;

public final class EventTypeBinding implements ViewBinding {
    // Selects which of the shared layouts this binding holds
    public final int viewType;
    public final ViewGroup container;
    /**
     * bind passes the same FrameLayout here and as container; getRoot reads only container.
     */
    public final ViewGroup secondaryContainer;
    public final View iconView;
    public final View titleView;
    public final View overflowView;
    public final View colorView;
    public final View subtitleView;

    /**
     * Type 5: both containers are MaterialCardViews and all five child fields hold TextViews;
     * getRoot returns the card in container.
     */
    public EventTypeBinding(MaterialCardView container, MaterialCardView secondaryContainer, TextView titleView, TextView colorView, TextView overflowView, TextView subtitleView, TextView iconView) {
        viewType = 5;
        this.container = container;
        this.secondaryContainer = secondaryContainer;
        this.titleView = titleView;
        this.colorView = colorView;
        this.overflowView = overflowView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    public static EventTypeBinding bind(View view) {
        int id;
        View root = view;
        // The cast happens before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException rather than the missing-view exception below.
        FrameLayout rootLayout = (FrameLayout) root;
        id = R.id.event_type_color;
        // The lookups stop at the first miss, leaving id set to that view's ID for the exception
        // message.
        ImageView eventTypeColor = ViewBindings.findChildViewById(root, id);
        if (eventTypeColor != null) {
            id = R.id.event_type_holder;
            RelativeLayout eventTypeHolder = ViewBindings.findChildViewById(root, id);
            if (eventTypeHolder != null) {
                id = R.id.event_type_title;
                MyTextView eventTypeTitle = ViewBindings.findChildViewById(root, id);
                if (eventTypeTitle != null) {
                    id = R.id.overflow_menu_anchor;
                    View overflowMenuAnchor = ViewBindings.findChildViewById(root, id);
                    if (overflowMenuAnchor != null) {
                        id = R.id.overflow_menu_icon;
                        ImageView overflowMenuIcon = ViewBindings.findChildViewById(root, id);
                        if (overflowMenuIcon != null) {
                            // These argument types match only the FrameLayout constructor, which
                            // assigns by position. titleView gets the colour ImageView,
                            // overflowView the holder, colorView the title text, subtitleView the
                            // menu anchor and iconView the menu icon.
                            return new EventTypeBinding(rootLayout, rootLayout, eventTypeColor, eventTypeHolder, eventTypeTitle, overflowMenuAnchor, overflowMenuIcon);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Types 0 to 2 are ScrollView layouts and share asScrollView. Types 3 and 4 cast to their
        // own root classes, and 5 or any unknown value is treated as the card layout.
        switch (viewType) {
            case 0:
                return asScrollView();
            case 1:
                return asScrollView();
            case 2:
                return asScrollView();
            case 3:
                return (RenameSimpleTab) container;
            case 4:
                return (FrameLayout) container;
            case 5:
            default:
                return (MaterialCardView) container;
        }
    }

    public final ScrollView asScrollView() {
        // All branches cast container to ScrollView, so calling this for type 5, whose container
        // is a MaterialCardView, throws ClassCastException.
        switch (viewType) {
            case 0:
                return (ScrollView) container;
            case 1:
                return (ScrollView) container;
            default:
                return (ScrollView) container;
        }
    }

    /**
     * Type 4 constructor, reached from bind; getRoot returns its container as a FrameLayout.
     */
    public EventTypeBinding(FrameLayout container, FrameLayout secondaryContainer, ImageView titleView, RelativeLayout overflowView, MyTextView colorView, View subtitleView, ImageView iconView) {
        viewType = 4;
        this.container = container;
        this.secondaryContainer = secondaryContainer;
        this.titleView = titleView;
        this.overflowView = overflowView;
        this.colorView = colorView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    /**
     * Type 1: a ScrollView layout with two TextInputEditText and MyTextInputLayout pairs, in
     * titleView/subtitleView and colorView/overflowView, plus a LinearLayout in iconView.
     */
    public EventTypeBinding(ScrollView container, TextInputEditText titleView, MyTextInputLayout subtitleView, LinearLayout iconView, TextInputEditText colorView, MyTextInputLayout overflowView, ScrollView secondaryContainer) {
        viewType = 1;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.colorView = colorView;
        this.overflowView = overflowView;
        this.secondaryContainer = secondaryContainer;
    }

    /**
     * Type 2: a ScrollView layout holding two RadioGroups, in colorView and subtitleView, with
     * TextViews in titleView and overflowView and a LinearLayout in iconView.
     */
    public EventTypeBinding(ScrollView container, LinearLayout iconView, ScrollView secondaryContainer, TextView titleView, RadioGroup colorView, TextView overflowView, RadioGroup subtitleView) {
        viewType = 2;
        this.container = container;
        this.iconView = iconView;
        this.secondaryContainer = secondaryContainer;
        this.titleView = titleView;
        this.colorView = colorView;
        this.overflowView = overflowView;
        this.subtitleView = subtitleView;
    }

    /**
     * Type 3: the container is a RenameSimpleTab, which getRoot returns as is. The children
     * include MyCompatRadioButtons in colorView and iconView and a RadioGroup in overflowView.
     */
    public EventTypeBinding(RenameSimpleTab container, MyTextInputLayout subtitleView, RenameSimpleTab secondaryContainer, MyCompatRadioButton colorView, RadioGroup overflowView, MyCompatRadioButton iconView, TextInputEditText titleView) {
        viewType = 3;
        this.container = container;
        this.subtitleView = subtitleView;
        this.secondaryContainer = secondaryContainer;
        this.colorView = colorView;
        this.overflowView = overflowView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Type 0: a ScrollView layout with one text input pair in titleView and subtitleView and
     * MyTextViews in colorView and overflowView.
     */
    public EventTypeBinding(ScrollView container, TextInputEditText titleView, MyTextView colorView, MyTextView overflowView, MyTextInputLayout subtitleView, LinearLayout iconView, ScrollView secondaryContainer) {
        viewType = 0;
        this.container = container;
        this.titleView = titleView;
        this.colorView = colorView;
        this.overflowView = overflowView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.secondaryContainer = secondaryContainer;
    }
}
