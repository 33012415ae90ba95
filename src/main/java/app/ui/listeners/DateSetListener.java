/*
 * Takes the date picked in the repeat-limit picker and stores it on the owner as a timestamp at
 * 23:59:59 of that day. It then refreshes the owner's display and selects the "till date" repeat
 * type.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import checks.Checks;

import com.scheduleagenda.calendar.R;

import fxc.dev.app.dialogs.DatePickerOwner;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerOwner owner;

    public DateSetListener(DatePickerOwner datePickerOwner) {
        this.owner = datePickerOwner;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DatePickerOwner datePickerOwner = owner;
        Intrinsics.checkNotNullParameter(datePickerOwner, "this$0");
        // The picker's month is zero-based, hence +1. The time 23:59:59 makes the limit cover the
        // whole chosen day, so picking the 5th still allows events on the 5th.
        DateTime withDate = new DateTime().withDate(year, month + 1, dayOfMonth).withTime(23, 59, 59, 0);
        Intrinsics.checkNotNull(withDate);
        // A chosen date before the minimum clears the limit.
        datePickerOwner.repeatLimit = Checks.toTimestamp(withDate) < datePickerOwner.minimumLimit ? 0L : Checks.toTimestamp(withDate);
        datePickerOwner.refreshRepeatLimit();
        datePickerOwner.getBinding().repeatTypeGroup.check(R.id.repeat_type_till_date);
    }
}
