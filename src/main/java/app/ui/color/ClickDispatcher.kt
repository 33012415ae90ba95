/*
 * Routes clicks from several views through one listener: the action code chosen at construction
 * decides which type target is cast to and what position means. Codes 0 and 2 push a color value
 * into a hex field or an adapter. Codes 1 and 3 hand a choice to a dialog callback and dismiss the
 * dialog. Every other code opens a day view for one month of the year held by a YearFragment.
 */
package app.ui.color

import android.os.Bundle
import android.view.View

import com.scheduleagenda.calendar.R

import fxc.dev.app.activities.MainActivity
import fxc.dev.app.dialogs.SelectionDialog

import app.ui.ColorPickerAdapter
import app.ui.binding.ColorPickerBinding

import org.joda.time.DateTime

import app.calendar.platform.CalendarUtils
import items.EventTypeItem

class ClickDispatcher(
    val target: Any,
    val position: Int,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val hexText = ColorHelpers.formatColor(position)
                (target as ColorPickerBinding).hexText.setText(hexText)
            }
            1 -> {
                val dialog = target as com.simplemobiletools.commons.dialogs.RadioGroupDialog
                // While wasInit is false the click is dropped, with no callback and no dismiss.
                if (dialog.wasInit) {
                    val code = (dialog.items[position] as EventTypeItem).id
                    dialog.callback.invoke(code)
                    dialog.dialog?.dismiss()
                }
            }
            2 -> {
                (target as ColorPickerAdapter).apply {
                    selectedColor = position
                    listener(position)
                }
            }
            3 -> {
                val dialog = target as SelectionDialog
                if (dialog.initialized) {
                    dialog.callback.invoke(position)
                    dialog.alertDialog?.dismiss()
                }
            }
            else -> {
                val calendarElement = target as YearFragment
                val mainActivity = calendarElement.activity as MainActivity
                val year = (calendarElement.year)
                val month = position
                // The time of day comes from now, and Joda months run 1 to 12: position 3 gives
                // the first of March, while position 0 makes withDate throw.
                val date = DateTime()
                    .withDate(year, month, 1)
                val existingFragment = tf.n_2.h0(mainActivity.fragments)
                // When h0's result is already a DayEventsFragment, the click does nothing.
                if (existingFragment !is DayEventsFragment) {
                    val dayEventsCategory = DayEventsFragment()
                    mainActivity.fragments.add(dayEventsCategory)
                    val bundle = Bundle().also {
                        it.putString("day_code", CalendarUtils.toDayCode(date))
                    }
                    dayEventsCategory.arguments = bundle

                    val fm = mainActivity.supportFragmentManager
                    val fragmentTransaction = fm.beginTransaction()

                    fragmentTransaction.add(R.id.fragments_holder, dayEventsCategory)
                    // commit schedules the transaction rather than running it at once, so the
                    // activity calls below run before the fragment is attached.
                    fragmentTransaction.commit()

                    mainActivity.handleFragmentAdded()
                    val fab = mainActivity.binding.calendarFab
                    com.google.android.play.core.appupdate.b_2.h(fab)

                    mainActivity.finishFragmentSwitch()
                }
            }
        }
    }
}
