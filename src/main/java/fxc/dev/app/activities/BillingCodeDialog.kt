package fxc.dev.app.activities

import android.app.Activity
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.scheduleagenda.calendar.R

/**
 * Asks for an unlock code. No code ships with the app, so every code is refused and premium
 * stays off.
 */
class BillingCodeDialog(private val activity: Activity) {
    fun show() {
        val input = EditText(activity).apply { setHint(R.string.billing_code_hint) }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.billing_code_title)
            .setView(input)
            .setPositiveButton(R.string.billing_code_confirm, null)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        // Set after show, because the button exists only then; replacing the listener also keeps
        // the dialog open after a tap.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // Blank input and any other input each get their own message; neither unlocks
            // anything.
            val message = if (input.text.isBlank()) R.string.billing_code_empty else R.string.billing_code_invalid
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
