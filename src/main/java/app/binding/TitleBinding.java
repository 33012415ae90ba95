/*
 * Wraps one MyTextView that serves as both its single field and its root view; getRoot returns
 * that same view.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.simplemobiletools.commons.views.MyTextView;

public final class TitleBinding implements ViewBinding {
    public final MyTextView text;

    public TitleBinding(MyTextView text) {
        this.text = text;
    }

    @Override
    public View getRoot() {
        return this.text;
    }
}
