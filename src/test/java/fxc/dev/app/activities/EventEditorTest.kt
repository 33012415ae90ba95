/*
 * Drives the event editor and the screens around it through Robolectric. The floating button opens
 * a type picker, and its choice starts the editor. The editor saves to the app database, and the
 * month view then shows the event. The type, colour, repeat-limit, attendee and permission dialogs
 * report back into the editor's fields. Helpers idle the main looper, poll with until for work
 * that runs off the UI thread, find views by their shown text and read the swatch colour from the
 * type icon's drawable. Tests that need event types insert them straight into the database before
 * building activities.
 */
package fxc.dev.app.activities

import android.Manifest
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.calendar.platform.CalendarUtils
import app.ui.AttendeeAutocompleteAdapter
import app.ui.listeners.ReInstallDialog
import com.scheduleagenda.calendar.R
import contacts.Attendee
import fxc.dev.app.adapters.EventTypesAdapter
import fxc.dev.app.dialogs.EventTypeDialogOwner
import fxc.dev.app.extensions.AppExtensions
import fxc.dev.app.fragments.MonthFragment
import fxc.dev.app.models.EventType
import fxc.dev.app.views.MonthViewWrapper
import fxc.dev.app.views.MonthView
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EventEditorTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles until [done] holds; the editor reads and writes off the UI thread. */
    private fun until(done: () -> Boolean) {
        // Runs at most 300 rounds of idle, check and a 10 ms sleep, so a condition that never
        // holds fails after a few seconds instead of hanging.
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("condition not met")
    }

    private fun database() = AppExtensions.database(RuntimeEnvironment.getApplication())

    /**
     * Only the id, title and colour vary; the other fields of each inserted type are fixed.
     */
    private fun insertType(id: Long, title: String, color: Int) = database().insertEventType(EventType(id, title, color, 0, "", "", 0))

    private fun editor(intent: Intent = Intent(RuntimeEnvironment.getApplication(), EventActivity::class.java)): EventActivity {
        // The contacts permission is granted before setup, so the editor starts with it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        return Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
    }

    private fun dialog() = ShadowDialog.getLatestDialog()

    /** Clicks the view of [root] that shows [text]. */
    private fun click(root: View, text: String) {
        // Searches depth-first for the first TextView whose text equals the label exactly; the !!
        // below fails the test when no view matches.
        fun find(view: View): View? = if (view is TextView && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(root)!!.performClick()
        idle()
    }

    private fun Dialog.root() = window!!.decorView

    /**
     * Reads the solid colour of the type icon's GradientDrawable, which the tests compare against
     * the type colours.
     */
    private fun EventActivity.swatch() = ((binding.iconSeven.drawable as GradientDrawable).color!!.defaultColor)

    private fun picker(main: MainActivity): EventTypePickerActivity {
        main.binding.calendarFab.performClick()
        // Robolectric records the started intent without launching it, so the picker is built from
        // that intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EventTypePickerActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(EventTypePickerActivity::class.java, intent).setup().get()
    }

    @Test
    fun fabPickerEventEditorSavesAnEventThatTheMonthShows() {
        insertType(1, "Regular", Color.RED)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val picker = picker(main)
        click(dialog().root(), "Event")
        assertTrue(picker.isFinishing)
        val editor = editor(shadowOf(picker).nextStartedActivity)
        editor.binding.nameInput.setText("Dentist")
        // roundButtonTwo opens a time dialog; setting 10:30 there and confirming moves the
        // editor's start before saving.
        editor.binding.roundButtonTwo.performClick()
        (dialog() as TimePickerDialog).apply { updateTime(10, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle() }
        editor.binding.toolbar.menu.performIdentifierAction(R.id.save, 0)
        assertTrue(editor.isFinishing)
        val start = editor.start
        assertEquals(10, start.hourOfDay)
        assertEquals(30, start.minuteOfHour)
        database().query("SELECT title, start_ts, event_type FROM events", null).use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            assertEquals("Dentist", c.getString(0))
            // start_ts is stored in seconds, so the start's millis are divided by 1000.
            assertEquals(start.millis / 1000, c.getLong(1))
            assertEquals(1L, c.getLong(2))
        }
        controller.pause().stop().restart().start().resume()
        val code = CalendarUtils.toDayCode(start)
        // The lambda looks the month view up again on each call, so each poll reads whatever child
        // the wrapper holds at that moment.
        val monthView = { ((main.fragments.first() as MonthFragment).requireView().findViewById<MonthViewWrapper>(R.id.month_view_wrapper)!!.getChildAt(0) as MonthView) }
        // Only the month number is compared with today, so the check runs only when the start
        // falls in the current month. The day must then carry exactly one colour, the red of type
        // 1.
        if (start.monthOfYear == DateTime().monthOfYear) until { monthView().days.any { it.code == code && it.eventColors == listOf(Color.RED) } }
    }

    @Test
    fun taskOpensTheEditorForTodayAndCancelOrBackClosesThePicker() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val picker = picker(main)
        click(dialog().root(), "Task")
        val intent = shadowOf(picker).nextStartedActivity
        assertEquals(EventActivity::class.java.name, intent.component!!.className)
        assertEquals(CalendarUtils.todayDayCode(), intent.getStringExtra(EventActivity.DAY_CODE))
        // The editor's start minus one hour must fall on today. This holds for any start from
        // 01:00 today up to 01:00 tomorrow; for example, a start of 00:30 tomorrow gives 23:30
        // today.
        assertEquals(CalendarUtils.toDayCode(DateTime()), CalendarUtils.toDayCode(editor(intent).start.minusHours(1)))

        val cancelled = picker(main)
        // Cancelling the type dialog finishes the picker, just as the back press does below.
        dialog().cancel()
        idle()
        assertTrue(cancelled.isFinishing)
        val backed = picker(main)
        backed.onBackPressedDispatcher.onBackPressed()
        assertTrue(backed.isFinishing)
    }

    @Test
    fun editorShowsTheStoredTypesColourThenThePickedTypeAndColour() {
        insertType(1, "Regular", Color.RED)
        insertType(2, "Work", Color.GREEN)
        val editor = editor()
        // Types load off the UI thread, so the test waits for the drawable and then for type 1's
        // red, which the editor shows when opened with a bare intent.
        until { editor.binding.iconSeven.drawable != null && editor.swatch() == Color.RED }
        assertEquals("Regular", editor.binding.labelOne.text.toString())

        editor.binding.rowOne.performClick()
        until { dialog() is AlertDialog && dialog().isShowing }
        val pick = dialog()
        // Picking Work closes the list dialog. The swatch then turns green and the selected id
        // becomes 2.
        click(pick.root(), "Work")
        assertFalse(pick.isShowing)
        until { editor.swatch() == Color.GREEN }
        assertEquals(2L, editor.selectedEventTypeId)

        editor.binding.rowTwo.performClick()
        // The hex field is found breadth-first: generateSequence yields each level of children and
        // stops at the first empty level, and the first EditText found gets the colour text.
        val colours = dialog() as AlertDialog
        ((colours.root() as ViewGroup).let { root -> generateSequence(listOf<View>(root)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten() }
            .filterIsInstance<android.widget.EditText>().first()).setText("#6A1B9A")
        colours.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The six-digit hex has no alpha, and the swatch reads it as fully opaque, 0xFF6A1B9A.
        assertEquals(0xFF6A1B9A.toInt(), editor.swatch())

        editor.binding.rowOne.performClick()
        // Waits for a third dialog, distinct from the list and colour dialogs already shown.
        until { dialog() !== pick && dialog() !== colours && dialog().isShowing }
        val manage = dialog()
        click(manage.root(), editor.getString(R.string.manage_event_types))
        assertEquals(ManageEventTypesActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        assertFalse(manage.isShowing)
    }

    @Test
    fun repeatLimitTakesThePickedDaysEndOrNothingBeforeTheStart() {
        val editor = editor()
        editor.binding.rowFour.performClick()
        val limit = dialog() as AlertDialog
        val group = limit.findViewById<RadioGroup>(R.id.repeat_type_group)!!
        // DatePicker months count from 0 while Joda months count from 1, hence monthOfYear - 1 in
        // the updates below.
        val day = editor.start.plusDays(3)
        limit.findViewById<View>(R.id.repeat_type_till_date)!!.performClick()
        (dialog() as DatePickerDialog).apply { updateDate(day.year, day.monthOfYear - 1, day.dayOfMonth); getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle() }
        assertEquals(R.id.repeat_type_till_date, group.checkedRadioButtonId)
        limit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // A picked end day is stored as its last second, in epoch seconds. With the start plus
        // three days, the limit is that day at 23:59:59.
        assertEquals(day.withTime(23, 59, 59, 0).millis / 1000, editor.repeatLimit)

        editor.binding.rowFour.performClick()
        val early = dialog() as AlertDialog
        early.findViewById<View>(R.id.repeat_type_till_date)!!.performClick()
        val before = editor.start.minusDays(2)
        (dialog() as DatePickerDialog).apply { updateDate(before.year, before.monthOfYear - 1, before.dayOfMonth); getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle() }
        early.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // A date two days before the start does not become a limit; the limit falls back to 0
        // instead of a past time.
        assertEquals(0L, editor.repeatLimit)

        editor.binding.rowFour.performClick()
        val other = dialog() as AlertDialog
        // A non-zero limit is set first, so the test shows that choosing Forever resets it to 0
        // and closes the dialog without its positive button.
        editor.repeatLimit = 5
        other.findViewById<View>(R.id.repeat_type_forever)!!.performClick()
        idle()
        assertEquals(0L, editor.repeatLimit)
        assertFalse(other.isShowing)
    }

    @Test
    fun attendeeFieldSuggestsContactsByNameOrEmailMatchesFirst() {
        val editor = editor()
        val contacts = arrayListOf(Attendee("Dan", "dan@x.org"), Attendee("Zed", "ann@z.org"), Attendee("Carl", "carl@y.org"), Attendee("Anna", "a@b.org"))
        val adapter = AttendeeAutocompleteAdapter(editor, contacts)
        adapter.filter.filter("an")
        // The filter publishes its results asynchronously, hence the wait.
        until { adapter.count > 0 }
        // Trace for "an": Anna's name and Zed's address both start with it, and Dan's name only
        // contains it, so Dan comes last. Carl matches in neither field.
        assertEquals(listOf("Anna", "Zed", "Dan"), (0 until adapter.count).map { (adapter.getItem(it) as Attendee).name })
        val row = adapter.getView(1, null, editor.binding.sectionOne)
        assertEquals("Zed", row.findViewById<TextView>(R.id.item_autocomplete_title)!!.text.toString())
        assertEquals("ann@z.org", row.findViewById<TextView>(R.id.item_autocomplete_subtitle)!!.text.toString())
    }

    @Test
    fun eventTypesTapTogglesSelection() {
        insertType(1, "Regular", Color.RED)
        insertType(2, "Work", Color.GREEN)
        val screen = Robolectric.buildActivity(ManageEventTypesActivity::class.java).setup().get()
        until { screen.list.adapter != null }
        val list = screen.list
        // RecyclerView creates row views only during layout, so the list is measured and laid out
        // at a fixed 1080 x 1920 before rows are read and after each click.
        val layout = { list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 1080, 1920); idle() }
        layout()
        val adapter = list.adapter as EventTypesAdapter
        // Child 1 is the second row. Tapping it selects type 2, and a second tap on the same row
        // clears the selection.
        list.getChildAt(1).performClick()
        layout()
        assertEquals(setOf(2L), adapter.selectedIds)
        assertTrue(list.getChildAt(1).isActivated)
        list.getChildAt(1).performClick()
        layout()
        assertEquals(emptySet<Long>(), adapter.selectedIds)
    }

    @Test
    fun dialogsReportTheirButtonsAndCannotBeCancelledWhereTheySaySo() {
        val editor = editor()
        // The positive, negative and neutral buttons are each clicked on a fresh owner, and a
        // plain dismiss follows, so the callback records 0, 1, 2 and then null.
        val results = ArrayList<Int?>()
        (0..2).forEach { button ->
            val owner = EventTypeDialogOwner(editor, R.string.long_press_hint) { results.add(it) }
            owner.dialog.getButton(listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)[button]).performClick()
            idle()
        }
        EventTypeDialogOwner(editor, R.string.long_press_hint) { results.add(it) }.dialog.dismiss()
        idle()
        assertEquals(listOf(0, 1, 2, null), results)

        var installs = 0
        val reinstall = ReInstallDialog().apply { callback = { installs++ } }
        reinstall.show(editor.supportFragmentManager, null)
        idle()
        // The reinstall dialog cannot be cancelled, and its install view calls the callback once
        // per click.
        assertFalse(shadowOf(reinstall.requireDialog()).isCancelable)
        reinstall.requireDialog().findViewById<View>(R.id.tvInstall)!!.performClick()
        assertEquals(1, installs)

        // A denied contacts result opens an AlertDialog whose positive button starts this app's
        // details screen in system settings, addressed by a package URI.
        editor.onRequestPermissionsResult(EventActivity.CONTACTS_REQUEST, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_DENIED))
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val settings = shadowOf(editor).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:" + editor.packageName, settings.data.toString())
    }
}
