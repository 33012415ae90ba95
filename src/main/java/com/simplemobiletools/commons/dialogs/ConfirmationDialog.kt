package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog

/** Asks [messageId]; the [positiveId] button runs [callback], [negativeId] just closes. */
class ConfirmationDialog(activity: Activity, messageId: Int, positiveId: Int, negativeId: Int, callback: () -> Unit) {
    init {
        // The negative button has no listener, so it only dismisses; callback runs on neither it
        // nor a cancel.
        AlertDialog.Builder(activity).setMessage(messageId)
            .setPositiveButton(positiveId) { _, _ -> callback() }
            .setNegativeButton(negativeId, null)
            .show()
    }
}
