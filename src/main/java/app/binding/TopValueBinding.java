/*
 * Binds a ViewGroup holding left and right arrow ImageViews and a MyTextView value by looking each
 * up by ID. bind checks the left arrow, then the right arrow, then the value text, and stops at
 * the first missing one with a NullPointerException naming its ID.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scheduleagenda.calendar.R;
import com.simplemobiletools.commons.views.MyTextView;

public final class TopValueBinding implements ViewBinding {
    /**
     * Typed as View even though the constructor only accepts a ViewGroup, so reading this field
     * gives View methods only without a cast.
     */
    public final View root;
    public final ImageView arrowLeft;
    public final ImageView arrowRight;
    public final MyTextView valueText;

    public TopValueBinding(ViewGroup root, ImageView arrowLeft, ImageView arrowRight, MyTextView valueText) {
        this.root = root;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.valueText = valueText;
    }

    public static TopValueBinding bind(ViewGroup rootView) {
        // This starting value is what the exception reports when the left arrow is found but the
        // right arrow is missing, since that path sets no ID of its own.
        int missingId = R.id.top_right_arrow;
        ImageView arrowLeft = ViewBindings.findChildViewById(rootView, R.id.top_left_arrow);
        if (arrowLeft != null) {
            ImageView arrowRight = ViewBindings.findChildViewById(rootView, R.id.top_right_arrow);
            if (arrowRight != null) {
                MyTextView valueText = ViewBindings.findChildViewById(rootView, R.id.top_value);
                if (valueText != null) {
                    return new TopValueBinding(rootView, arrowLeft, arrowRight, valueText);
                }
                missingId = R.id.top_value;
            }
        } else {
            missingId = R.id.top_left_arrow;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
