package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.ui.binding.SingleViewBinding
import app.ui.color.ClickDispatcher
import items.EventTypeItem

/**
 * A radio group dialog: one button per item; a tap hands the item's id to [f] and dismisses it
 * ([h] once shown); cancelling calls [cancelCallback].
 */
class u_2(
    activity: Activity,
    @JvmField val b: ArrayList<EventTypeItem>,
    cancelCallback: (() -> Unit)? = null,
    callback: (Any) -> Unit,
) {
    @JvmField val f = callback
    @JvmField var h = false
    @JvmField var g: AlertDialog? = null

    init {
        val group = RadioGroup(activity)
        b.forEachIndexed { index, item ->
            val button = SingleViewBinding.inflateRadioButton(activity.layoutInflater).root as android.widget.RadioButton
            button.text = item.title
            button.id = index
            button.setOnClickListener(ClickDispatcher(this, index, 1))
            group.addView(button)
        }
        g = AlertDialog.Builder(activity).setView(group).setOnCancelListener { cancelCallback?.invoke() }.show()
        h = true
    }
}
