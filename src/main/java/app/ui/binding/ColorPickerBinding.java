package app.ui.binding;

import android.view.View;
import android.widget.EditText;

/** The colour picker's hex field and hue strip. */
public final class ColorPickerBinding {
    public final EditText hexText;
    public final View hueView;

    public ColorPickerBinding(EditText hexText, View hueView) {
        this.hexText = hexText;
        this.hueView = hueView;
    }
}
