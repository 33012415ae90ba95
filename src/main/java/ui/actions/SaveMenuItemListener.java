/*
 * Handles toolbar menu clicks on the customization screen: only the save item calls saveChanges
 * and returns true to mark the click consumed, and any other item returns false, leaving it
 * unconsumed.
 */
package ui.actions;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.scheduleagenda.calendar.R;
import com.simplemobiletools.commons.activities.CustomizationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SaveMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final CustomizationActivity activity;

    public SaveMenuItemListener(CustomizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        CustomizationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it.getItemId() == R.id.save) {
            activity.saveChanges();
            return true;
        }
        return false;
    }
}
