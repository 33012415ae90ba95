package fxc.dev.app.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.binding.RepeatTypeBinding
import app.calendar.platform.CalendarUtils
import app.ui.binding.DialogViewBinding
import app.ui.listeners.ActionClickListener
import app.ui.listeners.DatePickerClickListener
import app.ui.listeners.DateSetListener
import app.ui.listeners.DismissAndSelectRunnable
import app.ui.listeners.DismissListener
import app.ui.listeners.IndexClickListener
import com.scheduleagenda.calendar.R
import com.simplemobiletools.commons.extensions.ActivityExtensions
import fxc.dev.app.models.EventType
import views.ImageViewExtensions

/** Tells that a permission was denied; its action opens the app's details in the system settings. */
class PermissionDialogOwner(@JvmField val activity: Activity, messageId: Int) {
    @JvmField val dialog: AlertDialog

    init {
        val view = DialogViewBinding.inflateMessage(activity.layoutInflater)
        (view.secondView as TextView).setText(messageId)
        // The positive button gets a null listener here and is rewired after show(), so a tap does
        // not dismiss the dialog by itself.
        dialog = AlertDialog.Builder(activity).setView(view.root)
            .setPositiveButton(R.string.open_settings, null).setNegativeButton(android.R.string.cancel, null).show()
        // getButton returns the button only after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(ActionClickListener(0, this))
    }
}

/** A choice of event type: the one picked is reported once the dialog is gone. */
open class ManageEventTypesOwner(@JvmField val onEventTypeSelected: (EventType) -> Unit) {
    /**
     * Null until a row is tapped. It is set before the dismiss is posted.
     */
    @JvmField var selectedEventType: EventType? = null
}

/** The event-type pick dialog: one row per type with its colour, and a way to the event types screen. */
class EventTypeListOwner(
    @JvmField val activity: Activity,
    types: List<EventType>,
    currentId: Long,
    onEventTypeSelected: (EventType) -> Unit,
) : ManageEventTypesOwner(onEventTypeSelected) {
    @JvmField var dialog: AlertDialog? = null

    init {
        val group = DialogViewBinding.inflateRadioGroup(activity.layoutInflater)
        val radioGroup = group.secondView as RadioGroup
        // Created but not shown until every row has been added.
        val shown = AlertDialog.Builder(activity).setView(group.root).create()
        types.forEach { type ->
            val row = DialogViewBinding.inflateRadioButton(activity.layoutInflater)
            val button = row.firstView as RadioButton
            button.text = type.label
            // Only the row of currentId starts checked; an id that matches no type leaves all rows
            // unchecked.
            button.isChecked = type.id == currentId
            ImageViewExtensions.applyFillColor(row.secondView as ImageView, type.color, ActivityExtensions.getBackgroundColor(activity))
            button.setOnClickListener {
                // Stored before the dismiss is posted, so the runnable sees the picked type.
                selectedEventType = type
                // Dismissing is posted to run after this click handler returns.
                Handler(Looper.getMainLooper()).post(DismissAndSelectRunnable(shown, this))
            }
            radioGroup.addView(row.root)
        }
        // The manage row is added after the types, so it is always last.
        radioGroup.addView(TextView(activity).apply {
            setText(R.string.manage_event_types)
            setPadding(48, 32, 48, 32)
            setOnClickListener(ActionClickListener(5, this@EventTypeListOwner))
        })
        dialog = shown
        shown.show()
    }
}

/** The repeat limit: till a day (picked in a date picker), or none; OK hands the limit to [callback] in seconds. */
class DatePickerOwner(
    @JvmField val activity: Activity,
    @JvmField var repeatLimit: Long,
    @JvmField val minimumLimit: Long,
    @JvmField val callback: (Long) -> Unit,
) {
    @JvmField val dateSetListener = DateSetListener(this)
    private val binding = activity.layoutInflater.inflate(R.layout.dialog_repeat_limit, null)
        .let { RepeatTypeBinding(it, it.findViewById(R.id.repeat_type_group)!!) }
    @JvmField var dialog: AlertDialog? = null

    init {
        binding.root.findViewById<RadioButton>(R.id.repeat_type_till_date)!!.setOnClickListener(DatePickerClickListener(this, 0))
        binding.root.findViewById<RadioButton>(R.id.repeat_type_forever)!!.setOnClickListener(DatePickerClickListener(this, 1))
        // Runs before show(), so the label already carries the day when the dialog appears.
        refreshRepeatLimit()
        dialog = AlertDialog.Builder(activity).setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback(repeatLimit) }.show()
    }

    fun getBinding() = binding

    /** Shows the limit's day beside "till date". */
    fun refreshRepeatLimit() {
        val tillDate = binding.root.findViewById<RadioButton>(R.id.repeat_type_till_date)!!
        // A limit of 0 means no day is set, so the label is the bare text.
        tillDate.text = if (repeatLimit == 0L) activity.getString(R.string.till_date)
        else activity.getString(R.string.till_date) + " " + CalendarUtils.formatFullDate(activity, CalendarUtils.toDateTime(repeatLimit))
    }
}

/** Three answers, reported as 0, 1 or 2; a dialog dismissed without an answer reports null. Reports once. */
class EventTypeDialogOwner(activity: Activity, messageId: Int, private var callback: ((Int?) -> Unit)?) {
    @JvmField val dialog: AlertDialog

    init {
        val view = DialogViewBinding.inflateMessage(activity.layoutInflater)
        (view.secondView as TextView).setText(messageId)
        dialog = AlertDialog.Builder(activity).setView(view.root).setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(R.string.no, null).setNeutralButton(android.R.string.cancel, null)
            .setOnDismissListener(DismissListener(this)).show()
        // Indexes follow this list: positive 0, negative 1, neutral 2. These listeners replace the
        // default ones, so a tap does not dismiss the dialog before onResult runs.
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL).forEachIndexed { index, which ->
            dialog.getButton(which).setOnClickListener(IndexClickListener(this, index))
        }
    }

    fun onResult(result: Int?) {
        // Clearing callback makes the result report only once. Any later call returns here,
        // including one caused by dismissing.
        val report = callback ?: return
        callback = null
        dialog.dismiss()
        // Reported last, after the dialog is gone.
        report(result)
    }
}

/** A row of an event type to import belongs to this screen. */
open class EventTypeItemOwner(@JvmField val activity: Activity)

/** A view whose long press opens a LongClickDialog. */
open class LongClickOwner(@JvmField val activity: Activity)
