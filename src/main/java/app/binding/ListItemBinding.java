/*
 * Binds one of two row layouts, each an ImageView and two TextViews under a ConstraintLayout, by
 * finding the children by ID in a given root. bindAutocompleteItem and bindEventItem each look up
 * three children in turn and throw a NullPointerException naming the first absent ID. They differ
 * in the IDs they read and in the variant they record. getRoot returns root whatever the variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scheduleagenda.calendar.R;

public final class ListItemBinding implements ViewBinding {
    /**
     * 0 from the four-argument constructor used by bindAutocompleteItem, 1 from the five-argument
     * one used by bindEventItem.
     */
    public final int variant;
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView secondaryText;
    public final TextView primaryText;

    public ListItemBinding(ConstraintLayout root, ImageView image, TextView secondaryText, TextView primaryText) {
        this.variant = 0;
        this.root = root;
        this.image = image;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }

    // The trailing argument only selects this overload; the variant is always 1.
    public ListItemBinding(ConstraintLayout root, ImageView image, TextView secondaryText, TextView primaryText, int marker) {
        this.variant = 1;
        this.root = root;
        this.image = image;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }

    public static ListItemBinding bindAutocompleteItem(View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even if its children exist.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // missingId is moved forward before each lookup, so when one returns null it already holds
        // that view's ID. For example, if the image is found but the subtitle is null, the message
        // names item_autocomplete_subtitle.
        int missingId = R.id.item_autocomplete_image;
        ImageView iv = ViewBindings.findChildViewById(rootView, R.id.item_autocomplete_image);
        if (iv != null) {
            missingId = R.id.item_autocomplete_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.item_autocomplete_subtitle);
            if (subtitle != null) {
                missingId = R.id.item_autocomplete_title;
                TextView title = ViewBindings.findChildViewById(rootView, R.id.item_autocomplete_title);
                if (title != null) {
                    return new ListItemBinding(layout, iv, subtitle, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static ListItemBinding bindEventItem(View rootView) {
        int missingId = R.id.checkBoxTask;
        ImageView iv = ViewBindings.findChildViewById(rootView, R.id.checkBoxTask);
        if (iv != null) {
            // Unlike bindAutocompleteItem, the cast waits until the checkbox image is found, so a
            // missing checkbox is reported before a wrong root type.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            missingId = R.id.event_item_time;
            TextView time = ViewBindings.findChildViewById(rootView, R.id.event_item_time);
            if (time != null) {
                missingId = R.id.event_item_title;
                TextView title = ViewBindings.findChildViewById(rootView, R.id.event_item_title);
                if (title != null) {
                    return new ListItemBinding(layout, iv, time, title, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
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
