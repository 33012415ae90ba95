/*
 * Builds and shows an OK/Cancel dialog whose message depends on the request mode; OK runs the
 * callback, while Cancel only closes the dialog.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import app.ui.color.OtgPermissionRequest
import app.ui.color.SdCardPermissionRequest
import app.ui.color.SafPathWrapper
import com.scheduleagenda.calendar.R

/** Tells what the document picker will ask for in [mode]; confirming runs [callback]. */
class SafPermissionDialog(activity: Activity, mode: Any, callback: () -> Unit) {
    init {
        // The two object modes match directly and a path wrapper matches by type, its path going
        // into the message; any other mode, such as CreateDocumentRequest, gets the
        // create-document text.
        val message = when (mode) {
            SdCardPermissionRequest -> activity.getString(R.string.confirm_sd_card_access)
            OtgPermissionRequest -> activity.getString(R.string.confirm_usb_access)
            is SafPathWrapper -> activity.getString(R.string.confirm_folder_access, mode.path)
            else -> activity.getString(R.string.confirm_create_document)
        }
        AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> callback() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
