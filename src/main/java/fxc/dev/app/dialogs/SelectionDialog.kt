package fxc.dev.app.dialogs

import androidx.appcompat.app.AlertDialog

/** A list dialog whose rows report their index to [callback] once it is ready. */
class SelectionDialog(val callback: (Int) -> Unit) {
    /**
     * False until the dialog is ready; rows report to callback only after it turns true.
     */
    var initialized = false
    var alertDialog: AlertDialog? = null
}
