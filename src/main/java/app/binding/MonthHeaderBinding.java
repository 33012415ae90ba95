/*
 * Binds a RelativeLayout holding a month label and a SmallMonthView by looking both up by ID in a
 * given root view. bind checks the label first and then the month view, and throws a
 * NullPointerException naming the first absent ID. The root is cast to RelativeLayout only once
 * both are found.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scheduleagenda.calendar.R;

import fxc.dev.app.views.SmallMonthView;

public final class MonthHeaderBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView monthLabel;
    public final SmallMonthView smallMonthView;

    public MonthHeaderBinding(RelativeLayout root, TextView monthLabel, SmallMonthView smallMonthView) {
        this.root = root;
        this.monthLabel = monthLabel;
        this.smallMonthView = smallMonthView;
    }

    public static MonthHeaderBinding bind(View rootView) {
        // This starting value is overwritten on every path that reaches the throw, so it only
        // keeps the variable assigned; each branch sets the ID it actually failed on.
        int missingId = R.id.small_month_view;
        TextView monthLabel = ViewBindings.findChildViewById(rootView, R.id.month_label);
        if (monthLabel != null) {
            SmallMonthView smallMonthView = ViewBindings.findChildViewById(rootView, R.id.small_month_view);
            if (smallMonthView != null) {
                return new MonthHeaderBinding((RelativeLayout) rootView, monthLabel, smallMonthView);
            }
            missingId = R.id.small_month_view;
        } else {
            missingId = R.id.month_label;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
