/*
 * Fills a new event from the editor's widgets and inserts it when any toolbar menu item is
 * pressed. onCreate binds the views and sets start an hour past the current hour on the chosen
 * day, with end an hour after that. It also starts a thread that makes sure the regular type
 * exists before CalendarInfoUiAction runs. The pickers write start, end, repeatLimit,
 * selectedEventTypeId and pickedColor, and save reads them all at once. Database reads and the
 * follow-up UI actions run on plain threads.
 */
package fxc.dev.app.activities

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainLayoutBinding
import app.calendar.platform.CalendarUtils
import app.ui.AttendeeAutocompleteAdapter
import app.ui.ColorPickerAdapter
import app.ui.binding.ColorPickerBinding
import app.ui.color.ColorHueTouchListener
import base.BaseActivity
import com.scheduleagenda.calendar.R
import com.simplemobiletools.commons.extensions.ActivityExtensions
import com.simplemobiletools.commons.views.MyAutoCompleteTextView
import contacts.Attendee
import events.EventInfo
import fxc.dev.app.dialogs.DatePickerOwner
import fxc.dev.app.dialogs.EventTypeListOwner
import fxc.dev.app.dialogs.PermissionDialogOwner
import fxc.dev.app.extensions.AppExtensions
import fxc.dev.app.models.Event
import fxc.dev.app.models.EventType
import kotlin.jvm.internal.Ref.BooleanRef
import org.joda.time.DateTime
import views.ImageViewExtensions

/**
 * The event editor: title, start and end, event type and colour, repeat limit and attendees; Save
 * stores the event in the events database. The type is read off the UI thread by the background
 * steps, which hand it back through their runnables.
 */
class EventActivity : BaseActivity() {
    /**
     * Set in onCreate; touching it earlier throws.
     */
    lateinit var binding: MainLayoutBinding
    @JvmField var selectedEventTypeId = REGULAR_EVENT_TYPE_ID
    /**
     * typeId follows the shown type. defaultColor is shownColor's fallback when no colour was
     * picked, and this class never changes it itself.
     */
    val eventInfo = EventInfo(REGULAR_EVENT_TYPE_ID, DEFAULT_COLOR)
    var start: DateTime = DateTime()
    var end: DateTime = DateTime()
    /**
     * 0 means no limit, and showRepeatLimit then shows only the label; otherwise save stores
     * DatePickerOwner's value as is.
     */
    var repeatLimit = 0L
    /** The colour picked for this event; 0 takes its type's. */
    var pickedColor = 0
    var isTask = false
    /**
     * Stays null until the contacts permission is granted and the field is added; save then stores
     * an empty string.
     */
    var attendees: MyAutoCompleteTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event)
        val root = findViewById<CoordinatorLayout>(R.id.coordinator_root)!!
        // The arguments are positional and must follow MainLayoutBinding's constructor order; f
        // throws on any id missing from the layout.
        binding = MainLayoutBinding(root, f(R.id.section_one), f(R.id.icon_one), f(R.id.section_two), f(R.id.icon_two), f(R.id.title_one), f(R.id.icon_three), f(R.id.icon_four), f(R.id.icon_five), f(R.id.title_two), f(R.id.row_one), f(R.id.icon_six), f(R.id.label_one), f(R.id.icon_seven), f(R.id.coordinator_root), f(R.id.name_input), f(R.id.primary_button), f(R.id.secondary_button), f(R.id.row_two), f(R.id.note_input), f(R.id.scroll_content), f(R.id.label_two), f(R.id.icon_eight), f(R.id.label_three), f(R.id.icon_nine), f(R.id.label_four), f(R.id.icon_ten), f(R.id.icon_eleven), f(R.id.label_five), f(R.id.icon_twelve), f(R.id.label_six), f(R.id.row_three), f(R.id.label_seven), f(R.id.label_eight), f(R.id.row_four), f(R.id.label_nine), f(R.id.icon_thirteen), f(R.id.round_button_one), f(R.id.round_button_two), f(R.id.icon_fourteen), f(R.id.label_ten), f(R.id.icon_fifteen), f(R.id.icon_sixteen), f(R.id.comment_input), f(R.id.toolbar), f(R.id.label_eleven), f(R.id.row_five), f(R.id.frame_container), f(R.id.icon_seventeen), f(R.id.icon_eighteen), f(R.id.color_switch), f(R.id.status_text))
        isTask = intent.getBooleanExtra(IS_TASK, false)
        // Without a day code the editor starts from midnight today.
        val day = intent.getStringExtra(DAY_CODE)?.let { CalendarUtils.parseLocalDateTime(it) } ?: DateTime().withTimeAtStartOfDay()
        // Keeps the day's minutes. With no day code at 14:37, start is 15:00 today and end is
        // 16:00.
        start = day.withHourOfDay(DateTime().hourOfDay).plusHours(1)
        end = start.plusHours(1)
        showTimes()
        binding.toolbar.inflateMenu(R.menu.menu_event)
        // The listener ignores which item was tapped, so every menu item saves.
        binding.toolbar.setOnMenuItemClickListener { save(); true }
        // Moving start past end drags end to an hour after start. With start at 10:00 and end at
        // 11:00 today, moving start a day on gives an end of 11:00 the next day.
        binding.roundButtonOne.setOnClickListener { pickDate(start) { start = it; if (end.isBefore(start)) end = start.plusHours(1) } }
        binding.roundButtonTwo.setOnClickListener { pickTime(start) { start = it; if (end.isBefore(start)) end = start.plusHours(1) } }
        binding.primaryButton.setOnClickListener { pickDate(end) { end = it } }
        binding.secondaryButton.setOnClickListener { pickTime(end) { end = it } }
        binding.rowOne.setOnClickListener { pickEventType() }
        binding.rowTwo.setOnClickListener { pickColor() }
        binding.rowFour.setOnClickListener {
            // The picker gets start in seconds, and its result is stored and shown.
            DatePickerOwner(this, repeatLimit, start.millis / 1000) { repeatLimit = it; showRepeatLimit() }
        }
        showRepeatLimit()
        addAttendeeField()
        // The regular type is inserted first on this same thread, so CalendarInfoUiAction finds
        // type 1 in the database when it runs.
        Thread {
            val database = AppExtensions.database(this)
            if (database.getEventType(REGULAR_EVENT_TYPE_ID) == null) {
                database.insertEventType(EventType(REGULAR_EVENT_TYPE_ID, getString(R.string.event), DEFAULT_COLOR, 0, "", "", 0))
            }
            CalendarInfoUiAction(this).invoke()
        }.start()
    }

    /**
     * Throws if the id is missing; T is inferred from where the view is used.
     */
    private fun <T : View> f(id: Int): T = findViewById(id)!!

    /** Shows the type read by the background steps, then its colour and calendar flag. */
    fun showEventType(eventType: EventType?) {
        // Results from background threads can arrive after the activity is destroyed; those, and a
        // null type, are ignored.
        if (eventType == null || isDestroyed) return
        binding.labelOne.text = eventType.label
        ImageViewExtensions.applyFillColor(binding.iconSix, eventType.color, ActivityExtensions.getBackgroundColor(this))
        eventInfo.typeId = eventType.id
        // typeId is updated before eventInfo is handed to the update thread.
        Thread { CalendarInfoUiUpdate(this, eventInfo, binding).invoke() }.start()
    }

    /** The event's colour: the one picked, else its type's. */
    fun showColor(typeColor: Int) {
        ImageViewExtensions.applyFillColor(binding.iconSeven, if (pickedColor != 0) pickedColor else typeColor, ActivityExtensions.getBackgroundColor(this))
    }

    /**
     * Unlike showColor, falls back to eventInfo.defaultColor rather than a colour passed in.
     */
    fun shownColor() = if (pickedColor != 0) pickedColor else eventInfo.defaultColor

    private fun pickEventType() = Thread {
        val types = AppExtensions.database(this).eventTypes
        // The type list is read off the UI thread, and the dialog is shown back on it.
        runOnUiThread {
            EventTypeListOwner(this, types, selectedEventTypeId) { type ->
                selectedEventTypeId = type.id
                // Clearing the picked colour lets the newly chosen type's colour show and be
                // saved.
                pickedColor = 0
                Thread { EventTypeUiAction(this).invoke() }.start()
            }
        }
    }.start()

    private fun pickColor() {
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(24, 24, 24, 24) }
        // Prints the low 24 bits and drops alpha: DEFAULT_COLOR 0xFF1565C0 gives #1565C0.
        val hex = EditText(this).apply { setText(String.format("#%06X", shownColor() and 0xFFFFFF)) }
        val hue = View(this).apply { setBackgroundColor(Color.LTGRAY) }
        val picker = ColorPickerBinding(hex, hue)
        // Declared before the swatch callback that dismisses it, and assigned once the dialog is
        // shown; while it is null, the safe call skips the dismiss.
        var dialog: AlertDialog? = null
        val swatches = RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@EventActivity, 5)
            adapter = ColorPickerAdapter(this@EventActivity, COLORS, shownColor()) { color ->
                applyPickedColor(color as Int)
                dialog?.dismiss()
            }
        }
        // Saturation and value are forced to 1, so the hue strip starts from the pure hue of the
        // current colour.
        val hsv = FloatArray(3).also { Color.colorToHSV(shownColor(), it); it[1] = 1f; it[2] = 1f }
        hue.setOnTouchListener(ColorHueTouchListener(0, picker, {}, BooleanRef(), hsv))
        layout.addView(swatches)
        // Layout params take pixels, so the strip is 160 px tall.
        layout.addView(hue, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 160))
        layout.addView(hex)
        // parseColor throws on text it cannot read, and runCatching drops that, so a bad hex
        // leaves the colour unchanged. A #RRGGBB value comes back opaque.
        dialog = AlertDialog.Builder(this).setView(layout).setPositiveButton(android.R.string.ok) { _, _ ->
            runCatching { Color.parseColor(hex.text.toString()) }.onSuccess { applyPickedColor(it) }
        }.show()
    }

    private fun applyPickedColor(color: Int) {
        pickedColor = color
        showColor(color)
    }

    private fun pickDate(time: DateTime, set: (DateTime) -> Unit) {
        // DatePickerDialog months run from 0 to 11 and Joda's from 1 to 12, hence the -1 and +1:
        // March is 3 in Joda and 2 in the picker. withDate keeps the time of day.
        DatePickerDialog(this, { _, y, m, d -> set(time.withDate(y, m + 1, d)); showTimes() }, time.year, time.monthOfYear - 1, time.dayOfMonth).show()
    }

    private fun pickTime(time: DateTime, set: (DateTime) -> Unit) {
        // withTime zeroes seconds and milliseconds; the 24-hour clock follows the app's setting.
        TimePickerDialog(this, { _, h, m -> set(time.withTime(h, m, 0, 0)); showTimes() }, time.hourOfDay, time.minuteOfHour,
            AppExtensions.getConfig(this).use24HourFormat).show()
    }

    private fun showTimes() {
        binding.roundButtonOne.setText(CalendarUtils.formatFullDate(this, start))
        binding.roundButtonTwo.setText(CalendarUtils.formatTime(this, start))
        binding.primaryButton.setText(CalendarUtils.formatFullDate(this, end))
        binding.secondaryButton.setText(CalendarUtils.formatTime(this, end))
    }

    private fun showRepeatLimit() {
        binding.labelNine.text = if (repeatLimit == 0L) getString(R.string.repeat_limit)
        else getString(R.string.repeat_limit) + " " + CalendarUtils.formatFullDate(this, CalendarUtils.toDateTime(repeatLimit))
    }

    /** Suggests the device's contacts as attendees; without the permission, asks for it. */
    private fun addAttendeeField() {
        // Without the permission this returns at once; the answer comes back through
        // onRequestPermissionsResult, which calls this again on a grant.
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), CONTACTS_REQUEST)
            return
        }
        // A threshold of 1 starts suggestions after one typed character.
        val field = MyAutoCompleteTextView(this).apply { setHint(R.string.attendee_hint); threshold = 1 }
        binding.sectionOne.addView(field)
        attendees = field
        Thread {
            // Contacts are queried off the UI thread and the adapter is set back on it, which is
            // skipped if the activity is gone by then.
            val contacts = Attendee.fromContacts(this)
            Handler(Looper.getMainLooper()).post { if (!isDestroyed) field.setAdapter(AttendeeAutocompleteAdapter(this, contacts)) }
        }.start()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != CONTACTS_REQUEST) return
        // An empty result array, as for an interrupted request, counts as a denial.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) addAttendeeField()
        else PermissionDialogOwner(this, R.string.contacts_permission)
    }

    /** Stores the event (times in seconds) and closes the editor; a title is needed. */
    fun save() {
        val title = binding.nameInput.text.toString().trim()
        // An empty or blank title only shows a toast, and the editor stays open.
        if (title.isEmpty()) {
            Toast.makeText(this, R.string.title_empty, Toast.LENGTH_SHORT).show()
            return
        }
        val event = Event().also {
            it.title = title
            it.location = binding.noteInput.text.toString()
            it.description = binding.commentInput.text.toString()
            // Integer division truncates to whole seconds.
            it.startTS = start.millis / 1000
            it.endTS = end.millis / 1000
            it.eventType = selectedEventTypeId
            // Stays 0 when no colour was picked, which showColor reads as the type's colour.
            it.color = pickedColor
            it.repeatLimit = repeatLimit
            it.attendees = attendees?.text?.toString() ?: ""
            // Stores the zone id of start, such as Europe/Berlin.
            it.timeZone = start.zone.id
            // Kept in milliseconds, unlike the second-based times above.
            it.lastUpdated = System.currentTimeMillis()
            it.type = if (isTask) 1 else 0
            it.flags = if (binding.colorSwitch.isChecked) 1 else 0
        }
        // Runs on the UI thread before finish closes the editor.
        AppExtensions.database(this).insertEvent(event)
        finish()
    }

    companion object {
        /**
         * Intent extra keys read in onCreate.
         */
        const val DAY_CODE = "day_code"
        const val IS_TASK = "is_task"
        /**
         * The type that onCreate creates if missing and that every new event starts with.
         */
        const val REGULAR_EVENT_TYPE_ID = 1L
        /**
         * Matched in onRequestPermissionsResult.
         */
        const val CONTACTS_REQUEST = 1
        /**
         * toInt turns the Long literal, which is above Int.MAX_VALUE, into an opaque ARGB Int.
         */
        val DEFAULT_COLOR = 0xFF1565C0.toInt()
        /**
         * Ten opaque swatches, which the picker's grid shows five per row.
         */
        val COLORS = intArrayOf(0xFF1565C0.toInt(), 0xFF2E7D32.toInt(), 0xFFC62828.toInt(), 0xFF6A1B9A.toInt(), 0xFFEF6C00.toInt(),
            0xFF00838F.toInt(), 0xFFAD1457.toInt(), 0xFF4E342E.toInt(), 0xFF546E7A.toInt(), 0xFFF9A825.toInt())
    }
}
