/*
 * Holds a ScrollView root with a TextInputEditText and a RadioGroup. The constructor takes the
 * radio group first, then the ScrollView, then the input field, so arguments must come in that
 * order. getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class RadioScrollInputBinding implements ViewBinding {
    public final ScrollView scrollRoot;
    public final TextInputEditText inputField;
    public final RadioGroup radioGroup;

    public RadioScrollInputBinding(RadioGroup radioGroup, ScrollView scrollRoot, TextInputEditText inputField) {
        this.scrollRoot = scrollRoot;
        this.inputField = inputField;
        this.radioGroup = radioGroup;
    }

    @Override
    public View getRoot() {
        return this.scrollRoot;
    }
}
