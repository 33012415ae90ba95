package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.ui.binding.SingleViewBinding
import app.ui.color.ClickDispatcher
import items.EventTypeItem

/**
 * A radio group dialog: one button per item; a tap hands the item's id to [callback] and dismisses
 * it ([wasInit] once shown); cancelling calls [cancelCallback].
 */
class RadioGroupDialog(
    activity: Activity,
    @JvmField val items: ArrayList<EventTypeItem>,
    cancelCallback: (() -> Unit)? = null,
    @JvmField val callback: (Any) -> Unit,
) {
    /**
     * Set only after show() returns, so it is false while the buttons are built.
     */
    @JvmField var wasInit = false
    @JvmField var dialog: AlertDialog? = null

    init {
        val group = RadioGroup(activity)
        items.forEachIndexed { index, item ->
            val button = SingleViewBinding.inflateRadioButton(activity.layoutInflater).root as android.widget.RadioButton
            button.text = item.title
            // Each button's listener carries that item's index in items.
            button.setOnClickListener(ClickDispatcher(this, index, 1))
            group.addView(button)
        }
        // Only a cancel, such as back or a tap outside, calls cancelCallback; a dismiss after a
        // pick does not.
        dialog = AlertDialog.Builder(activity).setView(group).setOnCancelListener { cancelCallback?.invoke() }.show()
        wasInit = true
    }
}
