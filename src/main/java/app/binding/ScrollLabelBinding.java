/*
 * Holds a ScrollView root, a LinearLayout and a MyTextView label; the constructor stores the
 * references without checks, and getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.simplemobiletools.commons.views.MyTextView;

public final class ScrollLabelBinding implements ViewBinding {
    public final ScrollView root;
    public final LinearLayout linearContent;
    public final MyTextView textLabel;

    public ScrollLabelBinding(ScrollView root, LinearLayout linearContent, MyTextView textLabel) {
        this.root = root;
        this.linearContent = linearContent;
        this.textLabel = textLabel;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
