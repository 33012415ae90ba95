/*
 * Holds a ScrollView root together with a TextInputEditText and a RadioGroup as final fields;
 * getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Same fields as RadioScrollInputBinding, but the constructor order is root, input field, radio group.
 */
public final class ScrollInputBinding implements ViewBinding {
    public final ScrollView scrollRoot;
    public final TextInputEditText inputField;
    public final RadioGroup radioGroup;

    /**
     * Passing arguments in the RadioScrollInputBinding order here does not compile, because a
     * RadioGroup is not a ScrollView, so the compiler catches mix-ups between the two classes.
     */
    public ScrollInputBinding(ScrollView root, TextInputEditText inputField, RadioGroup radioGroup) {
        this.scrollRoot = root;
        this.inputField = inputField;
        this.radioGroup = radioGroup;
    }

    @Override
    public View getRoot() {
        return this.scrollRoot;
    }
}
