/*
 * Inflates and binds three small dialog layouts, a message, a radio group and a radio button with
 * a colour swatch, into one class whose viewType records which layout it holds. Each factory
 * inflates without a parent, looks up its required children by ID and throws NullPointerException
 * naming the missing resource if one is absent. getRoot maps viewType to asScrollView or
 * asRelativeLayout, which cast the shared container field, so a binding's viewType must match its
 * container's class or those casts throw.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scheduleagenda.calendar.R;
import com.simplemobiletools.commons.views.BiometricIdTab;
import com.simplemobiletools.commons.views.MyCompatRadioButton;
import com.simplemobiletools.commons.views.MyTextView;

public final class DialogViewBinding implements ViewBinding {
    // Selects which of the shared layouts this binding holds
    public final int viewType;
    public final ViewGroup container;

    /**
     * Holds a different view per layout: the message or radio group for types 0 and 1, and the
     * colour ImageView for type 6.
     */
    public final View secondView;
    /**
     * Holds the ScrollView root itself for types 0 and 1, and the radio button for type 6.
     */
    public final View firstView;

    /**
     * General constructor, used by inflateRadioButton. A call whose first and third arguments are
     * both ScrollViews resolves instead to the more specific constructor at the end of the class.
     */
    public DialogViewBinding(ViewGroup container, View firstView, View secondView, int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public static DialogViewBinding inflateMessage(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false means the root gets no layout params
        // from a parent and is not attached anywhere, so the caller must add it to a hierarchy.
        View root = inflater.inflate(R.layout.dialog_message, null, false);
        int id = R.id.message;
        MyTextView message = ViewBindings.findChildViewById(root, id);
        if (message == null) {
            String missingId = root.getResources().getResourceName(id);
            // The message carries the resource name rather than the raw integer ID, so the failed
            // lookup can be read from the stack trace.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Arguments of ScrollView, MyTextView, ScrollView resolve to the ScrollView constructor
        // below. So secondView gets the message, firstView gets the root again, and viewType is 0.
        return new DialogViewBinding((ScrollView) root, message, (ScrollView) root, 0);
    }

    public static DialogViewBinding inflateRadioGroup(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_radio_group, null, false);
        int id = R.id.dialog_radio_group;
        RadioGroup dialogRadioGroup = ViewBindings.findChildViewById(root, id);
        if (dialogRadioGroup == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Same overload resolution as inflateMessage: secondView is the radio group, firstView is
        // the root, and viewType is 1.
        return new DialogViewBinding((ScrollView) root, dialogRadioGroup, (ScrollView) root, 1);
    }

    public static DialogViewBinding inflateRadioButton(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.radio_button_with_color, null, false);
        int id = R.id.dialog_radio_button;
        MyCompatRadioButton dialogRadioButton = ViewBindings.findChildViewById(root, id);
        // The lookups run in order, so id holds the first child that is not found. For example, if
        // the radio button is missing, id still points to dialog_radio_button when the exception
        // below is built.
        if (dialogRadioButton != null) {
            id = R.id.dialog_radio_color;
            ImageView dialogRadioColor = ViewBindings.findChildViewById(root, id);
            if (dialogRadioColor != null) {
                // A RelativeLayout first argument selects the ViewGroup constructor. Here
                // firstView is therefore the radio button and secondView the colour image.
                return new DialogViewBinding((RelativeLayout) root, dialogRadioButton, dialogRadioColor, 6);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final RelativeLayout asRelativeLayout() {
        // Every case casts container to RelativeLayout, so a type 0 or 1 binding whose container
        // is a ScrollView throws ClassCastException here.
        switch (viewType) {
            case 3:
                return (RelativeLayout) container;
            case 4:
                return (RelativeLayout) container;
            case 5:
                return (RelativeLayout) container;
            case 6:
            default:
                return (RelativeLayout) container;
        }
    }

    @Override
    public final View getRoot() {
        // Types 0 and 1 return a ScrollView and type 2 a BiometricIdTab. Types 3 through 6, and
        // any other value, go through asRelativeLayout.
        switch (viewType) {
            case 0:
                return asScrollView();
            case 1:
                return asScrollView();
            case 2:
                return (BiometricIdTab) container;
            case 3:
                return asRelativeLayout();
            case 4:
                return asRelativeLayout();
            case 5:
                return asRelativeLayout();
            case 6:
            default:
                return asRelativeLayout();
        }
    }

    public final ScrollView asScrollView() {
        switch (viewType) {
            case 0:
                return (ScrollView) container;
            case 1:
                return (ScrollView) container;
        }
        return (ScrollView) container;
    }

    /**
     * Used when the first and third arguments are ScrollViews. Its parameter order puts secondView
     * before firstView, unlike the general constructor.
     */
    public DialogViewBinding(ScrollView container, View secondView, ScrollView firstView, int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.secondView = secondView;
        this.firstView = firstView;
    }
}
