/*
 * Runnable that opens one permission or confirmation dialog for a storage path on a given
 * activity, picked by an integer action code. The constructor fixes the activity, path and action,
 * and run switches on the action. Codes 0, 1 and 3, and any other value, build a
 * SafPermissionDialog, each with a different request object. Code 2 builds a ConfirmationDialog
 * with fixed text and button strings. Each dialog gets its own callback, which is handed the same
 * activity and path.
 */
package com.simplemobiletools.commons.extensions;

import com.scheduleagenda.calendar.R;
import com.simplemobiletools.commons.activities.SimpleActivity;
import com.simplemobiletools.commons.dialogs.ConfirmationDialog;
import com.simplemobiletools.commons.dialogs.SafPermissionDialog;

import kotlin.jvm.internal.Intrinsics;

import app.ui.color.OtgPermissionRequest;
import app.ui.color.CreateDocumentRequest;
import app.ui.color.SdCardPermissionRequest;
import app.ui.color.SafPathWrapper;

import rd.SafHelper;

public final class DialogRunnable implements Runnable {
    @Override
    public final void run() {
        // The fields are read once into locals, and every branch uses the same activity and path.
        SimpleActivity activity = this.activity;
        String _path = this.path;
        // Each action shows its dialog only while the activity is still alive.
        switch (this.action) {
            case 0: {
                // If the activity or path is null, these checks throw before any dialog is built;
                // each branch repeats them.
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingSAFDialog");
                Intrinsics.checkNotNullParameter(_path, "$path");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                        new SafPermissionDialog(activity, SdCardPermissionRequest.INSTANCE, new SdCardPickerCallback(activity, _path));
                    }
                    return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "$this_showOTGPermissionDialog");
                Intrinsics.checkNotNullParameter(_path, "$path");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                        new SafPermissionDialog(activity, OtgPermissionRequest.INSTANCE, new OtgPickerCallback(activity, _path));
                    }
                    return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingAndroidSAFDialog");
                Intrinsics.checkNotNullParameter(_path, "$path");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                        new ConfirmationDialog(activity, R.string.confirm_storage_access_android_text, R.string.ok, R.string.cancel, new AndroidFolderPickerCallback(activity, _path));
                    }
                    return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingSAFDialogSdk30");
                Intrinsics.checkNotNullParameter(_path, "$path");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                        // The other branches use fixed request objects, but this one is derived
                        // from the path. SafHelper gives a kind, the kind and the path feed
                        // AdsManager.safFolderPath, and its result is wrapped in a SafPathWrapper.
                        int safKind = SafHelper.getSafKind(activity, _path);
                        new SafPermissionDialog(activity, new SafPathWrapper(com.bumptech.glide.AdsManager.safFolderPath(safKind, activity, _path)), new FolderPickerCallback(activity, _path));
                    }
                    return;
            }
            // Any action other than 0 to 3, negatives included, lands here and passes
            // CreateDocumentRequest.INSTANCE.
            default: {
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingSAFCreateDocumentDialogSdk30");
                Intrinsics.checkNotNullParameter(_path, "$path");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                        new SafPermissionDialog(activity, CreateDocumentRequest.INSTANCE, new CreateDocumentPickerCallback(activity, _path));
                    }
                    return;
            }
        }
    }

    public DialogRunnable(SimpleActivity activity, String path, int action) {
        this.action = action;
        this.activity = activity;
        this.path = path;
    }

    public final int action;
    public final SimpleActivity activity;
    public final String path;
}
