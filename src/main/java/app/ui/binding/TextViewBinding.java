/*
 * Holds a single MyTextView that serves as the layout root. getRoot returns it for every viewType,
 * so the tag never changes the result.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.simplemobiletools.commons.views.MyTextView;

public final class TextViewBinding implements ViewBinding {
    public final int viewType;
    public final MyTextView textView;

    public TextViewBinding(MyTextView textView, MyTextView extra, int viewType) {
        this.viewType = viewType;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        switch (viewType) {
            default:
                return textView;
        }
    }
}
