/*
 * Wraps layouts whose root is also their only bound view, storing it twice, as root and
 * contentView, with viewType recording its class. Two factories inflate a radio button as type 1
 * and a month view as type 4; other types come from the public constructor. getRoot uses viewType
 * to cast root to FrameLayout, the radio button, the month view, a checkbox or RelativeLayout, or
 * returns it uncast for type 3.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.scheduleagenda.calendar.R;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyCompatRadioButton;

import fxc.dev.app.views.MonthView;

public final class SingleViewBinding implements ViewBinding {
    // Selects which of the shared layouts this binding holds
    public final int viewType;
    public final View root;
    public final View contentView;

    public SingleViewBinding(View root, View contentView, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.contentView = contentView;
    }

    public static SingleViewBinding inflateRadioButton(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.radio_button, null, false);
        // Once inflated, the single root view is stored as both root and contentView, and type 1
        // makes getRoot cast it to the radio button class.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SingleViewBinding((MyCompatRadioButton) rootView, (MyCompatRadioButton) rootView, 1);
    }

    // Inflates the month view and attaches it to the given parent
    public static SingleViewBinding inflateMonthView(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. The explicit addView below then attaches it, so parent must not
        // be null.
        View root = inflater.inflate(R.layout.month_view, parent, false);
        parent.addView(root);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // Type 4 makes getRoot return root cast to MonthView.
        return new SingleViewBinding((MonthView) root, (MonthView) root, 4);
    }

    public final FrameLayout asFrameLayout() {
        // All cases cast root the same way, so a type whose root is not a FrameLayout, such as
        // type 1's radio button, throws ClassCastException if it reaches here.
        switch (viewType) {
            case 0:
                return (FrameLayout) root;
            case 1:
                return (FrameLayout) root;
            case 2:
                return (FrameLayout) root;
        }
        return (FrameLayout) root;
    }

    @Override
    public final View getRoot() {
        switch (viewType) {
            case 0:
                return asFrameLayout();
            case 1:
                return (MyCompatRadioButton) root;
            case 2:
                return asFrameLayout();
            case 3:
                return root;
            case 4:
                return (MonthView) root;
            case 5:
                return (MyAppCompatCheckbox) root;
        }
        // Types 6 and above, and negative values, fall through to a RelativeLayout cast.
        return (RelativeLayout) root;
    }
}
