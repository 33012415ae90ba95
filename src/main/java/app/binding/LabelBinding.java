/*
 * Wraps a single MyTextView that is both the only field and the root, so getRoot returns that text
 * view itself.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.simplemobiletools.commons.views.MyTextView;

public final class LabelBinding implements ViewBinding {
    public final MyTextView text;

    public LabelBinding(MyTextView text) {
        this.text = text;
    }

    @Override
    public View getRoot() {
        return this.text;
    }
}
