/*
 * Holds the child views of one of two dialog layouts behind a shared set of View fields. The
 * constructor that is called fixes viewType, and getRoot uses it to return the container as the
 * matching layout class. The same field holds a different widget class in each layout, so callers
 * must check viewType before casting a field.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.views.MyCompatRadioButton;
import com.simplemobiletools.commons.views.MyTextInputLayout;

public final class ConfirmDialogBinding implements ViewBinding {
    // Selects which of the shared layouts this binding holds
    public final int viewType;
    public final ViewGroup container;
    public final View card;
    public final View frame;
    public final View messageView;
    public final View progressBar;
    public final View negativeButton;
    public final View positiveButton;
    /**
     * Only the type 1 constructor assigns this field. For type 0 it stays null unless a caller
     * sets it later, which is possible because the field is not final.
     */
    public View separator;

    /**
     * Type 0: the root is the ScrollView passed second. positiveButton receives another
     * ScrollView, and the remaining arguments are a RadioGroup, a TextInputEditText, two
     * MyCompatRadioButtons and a MyTextInputLayout.
     */
    public ConfirmDialogBinding(RadioGroup messageView, ScrollView container, ScrollView positiveButton, TextInputEditText card, MyCompatRadioButton frame,
            MyCompatRadioButton progressBar, MyTextInputLayout negativeButton) {
        viewType = 0;
        this.container = container;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.card = card;
        this.frame = frame;
        this.progressBar = progressBar;
        this.messageView = messageView;
    }

    /**
     * Type 1: the root is a ConstraintLayout, and this is the only constructor that fills
     * separator.
     */
    public ConfirmDialogBinding(ConstraintLayout container, Button positiveButton, Button negativeButton, CardView card, FrameLayout frame, View separator, ProgressBar progressBar, TextView messageView) {
        viewType = 1;
        this.container = container;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.card = card;
        this.frame = frame;
        this.separator = separator;
        this.progressBar = progressBar;
        this.messageView = messageView;
    }

    @Override
    public final View getRoot() {
        // Type 0 returns the container cast to ScrollView. Every other value, including 1, casts
        // it to ConstraintLayout, which throws ClassCastException if the container is not one.
        switch (viewType) {
            case 0:
                return (ScrollView) container;
            default:
                return (ConstraintLayout) container;
        }
    }
}
