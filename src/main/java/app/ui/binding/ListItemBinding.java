/*
 * Binds the views of several list and form layouts into one class, where viewType, set by a
 * constructor or the bind factory, tells which layout the generic View fields come from. bind
 * attaches to an inflated list item as type 3. It checks each required child by ID and throws
 * NullPointerException with the resource name when one is absent. getRoot uses viewType to choose
 * asLinearLayout, asRelativeLayout or a FingerprintTab cast of the same container field.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.scheduleagenda.calendar.R;
import com.simplemobiletools.commons.views.FingerprintTab;
import com.simplemobiletools.commons.views.MyTextInputLayout;
import com.simplemobiletools.commons.views.MyTextView;

public final class ListItemBinding implements ViewBinding {
    // Selects which of the shared layouts this binding holds
    public final int viewType;
    public final ViewGroup container;
    public final View textHolder;
    public final View textView;
    public final View iconView;
    public final View nameView;
    public final View leftView;

    /**
     * General constructor used by bind. Fields are assigned purely by position, so what each one
     * holds depends on the caller.
     */
    public ListItemBinding(ViewGroup container, View leftView, View iconView, View nameView, View textView, View textHolder, int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.leftView = leftView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.textView = textView;
        this.textHolder = textHolder;
    }

    public static ListItemBinding bind(View view) {
        int id;
        View root = view;
        id = R.id.list_item_details;
        // The details view is looked up first, and root is cast to RelativeLayout only after it is
        // found. So a missing details view reports its ID even when the root is another class.
        MyTextView listItemDetails = ViewBindings.findChildViewById(root, id);
        if (listItemDetails != null) {
            RelativeLayout listItemHolder = (RelativeLayout) root;
            id = R.id.list_item_icon;
            ImageView listItemIcon = ViewBindings.findChildViewById(root, id);
            if (listItemIcon != null) {
                id = R.id.list_item_name;
                MyTextView listItemName = ViewBindings.findChildViewById(root, id);
                if (listItemName != null) {
                    id = R.id.list_item_text_holder;
                    RelativeLayout listItemTextHolder = ViewBindings.findChildViewById(root, id);
                    if (listItemTextHolder != null) {
                        // Positional mapping for type 3: leftView gets the details text, iconView
                        // the holder root again, nameView the icon, textView the name and
                        // textHolder the text holder. Callers therefore read the icon from
                        // nameView and the name from textView.
                        return new ListItemBinding(listItemHolder, listItemDetails, listItemHolder, listItemIcon, listItemName, listItemTextHolder, 3);
                    }
                }
            }
        }

        // Reached when any lookup returns null; id still holds the ID of the first missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Types 0 and 2 are LinearLayout roots, types 1 and 3 RelativeLayout roots, and type 4 or
        // any other value a FingerprintTab.
        switch (viewType) {
            case 0:
                return asLinearLayout();
            case 1:
                return asRelativeLayout();
            case 2:
                return asLinearLayout();
            case 3:
                return asRelativeLayout();
            case 4:
            default:
                return (FingerprintTab) container;
        }
    }

    public final LinearLayout asLinearLayout() {
        // Both branches cast container, so a RelativeLayout container such as type 3's throws
        // ClassCastException here.
        switch (viewType) {
            case 0:
                return (LinearLayout) container;
            default:
                return (LinearLayout) container;
        }
    }

    public final RelativeLayout asRelativeLayout() {
        // Both branches perform the same cast and serve types 1 and 3, including the one bind
        // creates.
        switch (viewType) {
            case 1:
                return (RelativeLayout) container;
            default:
                return (RelativeLayout) container;
        }
    }

    /**
     * Type 0: a LinearLayout root with a LinearLayout in leftView and two TextInputEditText and
     * MyTextInputLayout pairs, iconView/textView and nameView/textHolder.
     */
    public ListItemBinding(LinearLayout container, LinearLayout leftView, TextInputEditText iconView, MyTextInputLayout textView,
            TextInputEditText nameView, MyTextInputLayout textHolder) {
        viewType = 0;
        this.container = container;
        this.leftView = leftView;
        this.iconView = iconView;
        this.textView = textView;
        this.nameView = nameView;
        this.textHolder = textHolder;
    }
}
