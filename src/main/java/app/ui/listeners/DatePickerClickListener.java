/*
 * Handles the two buttons of a repeat-limit dialog. Index 0 opens a DatePickerDialog preset to the
 * owner's current limit, and the chosen date goes to the owner's dateSetListener. Any other index
 * clears the limit by passing 0 to the owner's callback and closes the dialog.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import app.calendar.platform.CalendarUtils;

import com.simplemobiletools.commons.extensions.ActivityExtensions;

import fxc.dev.app.dialogs.DatePickerOwner;
import fxc.dev.app.extensions.AppExtensions;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.base.AbstractDateTime;

import time.TimeProvider;

public final class DatePickerClickListener implements View.OnClickListener {
    public final DatePickerOwner target;
    public final int index;

    public DatePickerClickListener(DatePickerOwner datePickerOwner, int i) {
        this.index = i;
        this.target = datePickerOwner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                DatePickerOwner datePickerOwner = this.target;
                Intrinsics.checkNotNullParameter(datePickerOwner, "this$0");
                long j = datePickerOwner.repeatLimit;
                // A limit of 0 means none is set, so the picker starts at the current time instead
                // of the epoch.
                if (j == 0) {
                    j = TimeProvider.nowSeconds();
                }
                AbstractDateTime dateTime = CalendarUtils.toDateTime(j);
                Activity activity = datePickerOwner.activity;
                // DatePickerDialog counts months from zero while Joda counts them 1 to 12, so
                // March (3) is passed as 2.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, ActivityExtensions.getDatePickerDialogTheme(activity), datePickerOwner.dateSetListener, dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth());
                // Starts the calendar grid on the first weekday set in the app config, converted
                // to the picker's day-of-week value.
                datePickerDialog.getDatePicker().setFirstDayOfWeek(TimeProvider.toDayOfWeek(AppExtensions.getConfig(activity).getFirstDayOfWeek()));
                datePickerDialog.show();
                return;
            default:
                DatePickerOwner datePickerOwner2 = this.target;
                Intrinsics.checkNotNullParameter(datePickerOwner2, "this$0");
                // 0L stands for "no limit", the same value the other branch checks for and
                // DateSetListener stores for a date below the minimum.
                datePickerOwner2.callback.invoke(0L);
                AppCompatDialog dialog = datePickerOwner2.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
