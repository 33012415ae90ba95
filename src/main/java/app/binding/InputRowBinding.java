/*
 * Keeps a LinearLayout root with an icon ImageView and a Material TextInputEditText so the row's
 * views are reached through fields; the constructor only stores the references, and getRoot
 * returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class InputRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageIcon;
    public final TextInputEditText inputField;

    public InputRowBinding(LinearLayout root, ImageView imageIcon, TextInputEditText inputField) {
        this.root = root;
        this.imageIcon = imageIcon;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
