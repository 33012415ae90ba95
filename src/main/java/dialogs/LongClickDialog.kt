/*
 * Builds and shows an OK-only dialog with the long-press hint as soon as it is constructed.
 */
package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.ui.binding.DialogViewBinding
import com.scheduleagenda.calendar.R

/** Explains what a long press does. */
class LongClickDialog(activity: Activity) {
    /**
     * The message binding's secondView must be a TextView, or the cast throws.
     */
    val dialog: AlertDialog = DialogViewBinding.inflateMessage(activity.layoutInflater).let { view ->
        (view.secondView as android.widget.TextView).setText(R.string.long_press_hint)
        AlertDialog.Builder(activity).setView(view.root).setPositiveButton(android.R.string.ok, null).show()
    }
}
