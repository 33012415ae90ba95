/*
 * Shows a radio dialog with two choices and launches the screen for the picked one, then finishes.
 * Cancelling the dialog or pressing back also finishes the activity.
 */
package fxc.dev.app.activities

import android.os.Bundle
import androidx.activity.addCallback
import com.scheduleagenda.calendar.R
import com.simplemobiletools.commons.dialogs.RadioGroupDialog
import com.simplemobiletools.commons.extensions.ActivityExtensions
import app.calendar.platform.CalendarUtils
import fxc.dev.app.extensions.AppExtensions
import androidx.appcompat.app.AppCompatActivity
import items.EventTypeItem

/**
 * Lets the user choose whether to create a new event or a new task.
 */
class EventTypePickerActivity : AppCompatActivity() {
    /**
     * This is an instance field, while eventTypeId sits in the companion object. The two ids must
     * differ so the callback's branches stay distinct.
     */
    val taskTypeId = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog callback receives each item's id, casts it to Int and compares it against the
        // two ids.
        val items = arrayListOf(
            EventTypeItem(eventTypeId, getString(R.string.event)),
            EventTypeItem(taskTypeId, getString(R.string.task))
        )

        // Cancel goes through the back-press dispatcher, so it reaches the callback registered
        // below and closes the activity through hideKeyboardThen.
        RadioGroupDialog(
            this,
            items,
            cancelCallback = { onBackPressedDispatcher.onBackPressed() },
            callback = { eventTypePicked ->
                val pickedId = eventTypePicked as Int
                if (pickedId == taskTypeId) AppExtensions.startEventForDay(
                    this,
                    CalendarUtils.todayDayCode(),
                    false
                ) else if (pickedId == eventTypeId)
                    AppExtensions.startEvent(this)

                finish()
            }
        )

        // handle system back press
        onBackPressedDispatcher.addCallback {
            // finish() runs only from the callback handed to hideKeyboardThen, never directly on back press.
            ActivityExtensions.hideKeyboardThen(this@EventTypePickerActivity) {
                finish()
            }
        }
    }

    companion object {
        const val eventTypeId = 0
    }
}
