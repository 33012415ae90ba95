/*
 * Runs one of five click actions chosen by index, each on a target of a different type supplied at
 * construction. Index 0 opens this app's system settings page. Index 1 runs a ReInstallDialog's
 * callback. Indexes 2 and 4 toggle a checkbox. Index 3 selects the "x times" repeat type. Any
 * other index opens ManageEventTypesActivity and closes the owner's dialog. Each branch casts
 * target to its own type, so the caller must pair each index with the matching target.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.binding.EventTypeItemBinding;
import app.binding.RepeatTypeBinding;

import app.ui.binding.DialogViewBinding;

import kotlin.jvm.functions.Function0;

import com.scheduleagenda.calendar.R;
import com.simplemobiletools.commons.extensions.ActivityExtensions;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;

import fxc.dev.app.activities.ManageEventTypesActivity;
import fxc.dev.app.dialogs.EventTypeListOwner;
import fxc.dev.app.dialogs.PermissionDialogOwner;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Selects the branch in onClick. The target is cast without a check, so a wrong pairing throws
     * ClassCastException only when the view is clicked.
     */
    public final int index;

    public ActionClickListener(int i, Object object) {
        this.index = i;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Every index outside 0 to 4, including negative values, falls through to the default
        // branch.
        switch (index) {
            case 0:
                PermissionDialogOwner permissionDialogOwner = (PermissionDialogOwner) target;
                Intrinsics.checkNotNullParameter(permissionDialogOwner, "this$0");
                Activity activity = permissionDialogOwner.activity;
                ActivityExtensions.hideKeyboard(activity);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" URI with this app's package name makes the settings screen open on
                // this app's details page.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), (String) null));
                // startActivity can throw, for example when no activity handles the intent; the
                // exception is shown as an error toast and the click ends quietly.
                try {
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    ActivityExtensions.showErrorToast(activity, e);
                    return;
                }
            case 1:
                ReInstallDialog reInstallDialog = (ReInstallDialog) target;
                Intrinsics.checkNotNullParameter(reInstallDialog, "this$0");
                Function0 callback = reInstallDialog.callback;
                // If no callback has been assigned, the click does nothing.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 2:
                EventTypeItemBinding eventTypeItemBinding = (EventTypeItemBinding) target;
                Intrinsics.checkNotNullParameter(eventTypeItemBinding, "$this_apply");
                eventTypeItemBinding.checkbox.toggle();
                return;
            case 3:
                RepeatTypeBinding repeatTypeBinding = (RepeatTypeBinding) target;
                Intrinsics.checkNotNullParameter(repeatTypeBinding, "$this_apply");
                repeatTypeBinding.repeatTypeGroup.check(R.id.repeat_type_x_times);
                return;
            case 4:
                DialogViewBinding dialogViewBinding = (DialogViewBinding) target;
                Intrinsics.checkNotNullParameter(dialogViewBinding, "$this_apply");
                ((MyAppCompatCheckbox) dialogViewBinding.firstView).toggle();
                return;
            default:
                EventTypeListOwner eventTypeListOwner = (EventTypeListOwner) target;
                Intrinsics.checkNotNullParameter(eventTypeListOwner, "this$0");
                Activity activity2 = eventTypeListOwner.activity;
                // The activity is started before the dialog is dismissed; a null dialog only skips
                // the dismiss.
                activity2.startActivity(new Intent(activity2, ManageEventTypesActivity.class));
                AppCompatDialog dialog = eventTypeListOwner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
