/*
 * Shows a two-button alert asking whether to leave the app; the positive button calls whatever is
 * in onClickExitApp, and the negative one only closes the dialog.
 */
package fxc.dev.app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.scheduleagenda.calendar.R

/** Asks whether to leave the app; confirming runs [onClickExitApp]. */
class ExitDialog : DialogFragment() {
    /**
     * Set this before the user taps; while it is null, the exit button just closes the dialog.
     */
    var onClickExitApp: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(R.string.exit_app_message)
        .setPositiveButton(R.string.exit_app) { _, _ -> onClickExitApp?.invoke() }
        .setNegativeButton(R.string.exit_app_cancel, null)
        .create()

    fun show(manager: FragmentManager) = show(manager, "ExitDialog")
}
