/*
 * Bundles thirteen views (an outer and an inner ConstraintLayout, a button, a frame, two images,
 * two linear layouts, two radio buttons and three text views) so code reaches each by field
 * instead of by lookup. The constructor only stores each reference it is given, with no lookup or
 * null check, so null arguments are kept as they are. getRoot returns the outer ConstraintLayout,
 * not container.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogRadioBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final FrameLayout frame;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final LinearLayout linearOne;
    public final LinearLayout linearTwo;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;

    /**
     * Several neighbouring parameters share a type, such as radioOne and radioTwo, so swapping two
     * of them still compiles and binds each field to the wrong view.
     */
    public DialogRadioBinding(ConstraintLayout root, MaterialButton button, ConstraintLayout container, FrameLayout frame, ImageView imageOne, ImageView imageTwo, LinearLayout linearOne, LinearLayout linearTwo, RadioButton radioOne, RadioButton radioTwo, TextView textOne, TextView textTwo, TextView textThree) {
        this.root = root;
        this.button = button;
        this.container = container;
        this.frame = frame;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
