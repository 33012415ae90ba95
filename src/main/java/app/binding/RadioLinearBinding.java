/*
 * Holds a LinearLayout root with a RadioGroup and a MyTextView label; the constructor stores the
 * three references unchecked, and getRoot returns the LinearLayout, so the group and the label are
 * reached through their fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.simplemobiletools.commons.views.MyTextView;

public final class RadioLinearBinding implements ViewBinding {
    public final LinearLayout root;
    public final RadioGroup radioGroup;
    public final MyTextView textLabel;

    public RadioLinearBinding(LinearLayout root, RadioGroup radioGroup, MyTextView textLabel) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.textLabel = textLabel;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
