/*
 * Robolectric tests drive the calendar's main screen and its secondary screens against the app's
 * real Room database. insertType() and insertEvent() write raw rows, and main() opens
 * MainActivity. Months and events load off the main thread, so tests poll with until(), and call
 * layout() to give views real sizes before tapping or exporting. The MainActivity extensions read
 * the first fragment, taken to be a MonthFragment: its MonthViewWrapper holds a MonthView at child
 * 0, followed by one clickable view per day cell. The other tests cover the year view, action
 * screens, PNG export, widgets, day lists and their sort order, import counts, and the colour and
 * radio dialogs.
 */
package fxc.dev.app.fragments

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Looper
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ui.ColorPickerAdapter
import app.ui.binding.ColorPickerBinding
import app.ui.color.ClickDispatcher
import com.simplemobiletools.commons.dialogs.RadioGroupDialog
import items.EventTypeItem
import app.calendar.platform.CalendarUtils
import app.tasks.TaskRunner
import fxc.dev.app.activities.WidgetMonthlyConfigureActivity
import kotlin.jvm.internal.Ref
import androidx.recyclerview.widget.RecyclerView
import app.ui.EventListWidgetProvider
import app.ui.EventWidgetService
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import android.view.ViewGroup
import app.ui.color.DayEventsFragment
import app.ui.color.YearFragment
import com.scheduleagenda.calendar.R
import com.simplemobiletools.commons.views.MyTextView
import fxc.dev.app.activities.MainActivity
import fxc.dev.app.extensions.AppExtensions
import fxc.dev.app.views.MonthView
import fxc.dev.app.views.MonthViewWrapper
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarScreensTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles until [done] holds; months and events load on a background thread. */
    private fun until(done: () -> Boolean) {
        // Gives up after 300 polls with 10 ms sleeps, about 3 seconds of sleeping in total.
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("condition not met")
    }

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Child 0 of the wrapper is the MonthView, so the view for day cell i is at child i + 1.
     */
    private fun MainActivity.wrapper() = (fragments.first() as MonthFragment).requireView().findViewById<MonthViewWrapper>(R.id.month_view_wrapper)!!
    private fun MainActivity.monthView() = wrapper().getChildAt(0) as MonthView
    private fun MainActivity.label() = (fragments.first() as MonthFragment).requireView().findViewById<MyTextView>(R.id.top_value)!!.text.toString()

    /**
     * Forces an exact 1080 by 1920 pixel measure and layout, so the views have real sizes before
     * they are clicked or drawn.
     */
    private fun MainActivity.layout() {
        val root = window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }

    /**
     * Sets every listed numeric column to 0 and every text column to an empty string, then sets
     * the title and type. Times are stored in seconds: 1700000000123 ms becomes 1700000000.
     */
    private fun insertEvent(title: String, start: DateTime, end: DateTime, type: Long) {
        val values = ContentValues()
        for (column in "reminder_1_minutes reminder_2_minutes reminder_3_minutes reminder_1_type reminder_2_type reminder_3_type repeat_interval repeat_rule repeat_limit flags parent_id last_updated availability color type".split(" ")) values.put(column, 0)
        for (column in "location description repetition_exceptions attendees import_id time_zone source".split(" ")) values.put(column, "")
        values.put("title", title)
        values.put("start_ts", start.millis / 1000)
        values.put("end_ts", end.millis / 1000)
        values.put("event_type", type)
        AppExtensions.database(RuntimeEnvironment.getApplication()).openHelper.writableDatabase.insert("events", SQLiteDatabase.CONFLICT_NONE, values)
    }

    /**
     * Adds an event type with the given id and colour; events refer to it through their event_type
     * column.
     */
    private fun insertType(id: Long, color: Int) =
        AppExtensions.database(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
            .execSQL("INSERT INTO event_types (id, title, color, caldav_calendar_id, caldav_display_name, caldav_email, type) VALUES (?, 't', ?, 0, '', '', 0)", arrayOf<Any>(id, color))

    @Test
    fun mainScreenShowsTodaysMonthWithItsEventsAndTheArrowsMoveIt() {
        // A one-hour event at 09:00 on the 10th of the current month.
        val tenth = DateTime().withDayOfMonth(10).withTime(9, 0, 0, 0)
        insertType(5, Color.RED)
        insertEvent("Dentist", tenth, tenth.plusHours(1), 5)
        val activity = main()
        until { activity.monthView().days.isNotEmpty() }
        activity.layout()
        val today = DateTime()
        val days = activity.monthView().days
        // The month grid has 42 cells, six weeks of seven days, which pad the month with days of
        // the months around it.
        assertEquals(42, days.size)
        val first = days.indexOfFirst { it.isThisMonth }
        // Joda numbers Monday as 1, so the grid starts on Monday: if the 1st is a Wednesday (3),
        // the first cell of the month is at index 2.
        assertEquals(today.withDayOfMonth(1).dayOfWeek - 1, first)
        assertEquals(listOf(today.dayOfMonth), days.filter { it.isToday }.map { it.value })
        assertEquals(42, activity.wrapper().childCount - 1)
        // Only the cell for the 10th carries the red colour of event type 5.
        assertEquals(listOf(10), days.filter { it.eventColors == listOf(Color.RED) }.map { it.value })
        assertEquals(today.monthOfYear().asText + " " + today.year, activity.label())
        // Print mode draws in the light theme's text colour with a grid at a quarter of its alpha; a second call undoes it.
        activity.wrapper().applyTheme()
        val printed = activity.getColor(R.color.theme_light_text_color)
        assertEquals(listOf(true, printed, 0x40), activity.monthView().let { listOf(it.isPrintMode, it.textPaint.color, Color.alpha(it.gridPaint.color)) })
        activity.wrapper().applyTheme()
        assertEquals(listOf(false, activity.getColor(R.color.month_text_color)), activity.monthView().let { listOf(it.isPrintMode, it.textColor) })

        // After one click on the right arrow, no cell of the shown month may be marked as today.
        val next = today.plusMonths(1)
        activity.findViewById<View>(R.id.top_right_arrow)!!.performClick()
        until { activity.label().startsWith(next.monthOfYear().asText) }
        assertTrue(activity.monthView().days.none { it.isToday && it.isThisMonth })
        // Two left clicks move from next month back to the previous month.
        activity.findViewById<View>(R.id.top_left_arrow)!!.performClick()
        activity.findViewById<View>(R.id.top_left_arrow)!!.performClick()
        val previous = today.minusMonths(1)
        until { activity.label() == previous.monthOfYear().asText + " " + previous.year }
    }

    @Test
    fun yearMonthTapAddsOneDayViewForItsFirstAndBackReturns() {
        val activity = main()
        // Opens the year view; the later asserts show it becomes the second fragment.
        activity.findViewById<View>(R.id.year_view_button)!!.performClick()
        idle()
        val year = activity.fragments.last() as YearFragment
        val months = year.requireView().findViewById<ViewGroup>(R.id.year_months)!!
        // Child 2 is the third month. Tapping it twice must still add only one day screen, leaving
        // three fragments.
        months.getChildAt(2).performClick()
        idle()
        months.getChildAt(2).performClick()
        idle()
        assertEquals(3, activity.fragments.size)
        val day = activity.fragments.last() as DayEventsFragment
        // The day code has the form yyyyMMdd, so the third month's first day in year 2024 would
        // read 20240301.
        assertEquals("%d0301".format(year.year), day.requireArguments().getString("day_code"))
        assertTrue(day.isVisible)
        // Two backs pop the day screen and the year screen, leaving only the month screen, visible
        // again.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(listOf(MonthFragment::class.java), activity.fragments.map { it.javaClass })
        assertTrue(activity.fragments.first().isVisible)
    }

    @Test
    fun screenButtonsCallTheirActionsOrCloseTheScreen() {
        val activity = main()
        val calls = ArrayList<String>()
        val recorder = object : FragmentActionListener {
            override fun onPrimaryAction() { calls.add("primary") }
            override fun onSecondaryAction() { calls.add("secondary") }
        }
        for (button in listOf(R.id.settings_button, R.id.menu_button, R.id.details_button)) {
            activity.findViewById<View>(button)!!.performClick()
            idle()
            val screen = activity.fragments.last() as ActionFragment
            screen.actionListener = recorder
            val root = screen.requireView()
            for (action in listOf(R.id.primary_action, R.id.secondary_action)) {
                root.findViewById<View>(action)!!.let { if (it.visibility == View.VISIBLE) it.performClick() }
            }
            root.findViewById<View>(R.id.host_action)!!.performClick()
            idle()
            assertEquals(1, activity.fragments.size)
        }
        // Across all three screens the visible actions together must fire exactly this sequence;
        // any extra or missing click changes it.
        assertEquals(listOf("primary", "secondary", "primary", "secondary"), calls)
        val menu = MainFragment().also { activity.open(it) }
        idle()
        // A click listener built for the opened menu fragment, clicked with a null view, must also
        // return to a single fragment.
        app.listeners.ActivityClickListener(menu, 5).onClick(null)
        idle()
        assertEquals(1, activity.fragments.size)
    }

    @Test
    fun exportWritesThePngOfTheShownMonth() {
        val activity = main()
        activity.findViewById<View>(R.id.export_button)!!.performClick()
        val screen = activity.fragments.last() as CalendarFragment
        val grid = { screen.requireView().findViewById<RecyclerView>(R.id.calendar_month)!! }
        // The export screen is laid out only after its grid has all 42 cells.
        until { screen.view != null && grid().adapter?.itemCount == 42 }
        activity.layout()
        val export = screen.requireView().findViewById<View>(R.id.calendar_export)!!
        export.performClick()
        val files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!
        // The pictures folder must hold exactly one file; single() throws if it holds none or
        // several. That file must decode to a PNG the size of the grid.
        val png = BitmapFactory.decodeFile(files.single().path)
        assertEquals(grid().width, png.width)
        assertEquals(grid().height, png.height)
        // The export button hides while exporting and shows again after one second of looper time.
        assertEquals(View.INVISIBLE, export.visibility)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, export.visibility)
    }

    @Test
    fun eventListWidgetListsTheRowsOfItsFactory() {
        val context = RuntimeEnvironment.getApplication()
        // With an empty intent the factory reports no rows, yet position 0 still yields a
        // day-section layout.
        val factory = Robolectric.setupService(EventWidgetService::class.java).onGetViewFactory(Intent())
        assertEquals(0, factory.count)
        assertEquals(R.layout.event_list_section_day_widget, factory.getViewAt(0).layoutId)
        val manager = AppWidgetManager.getInstance(context)
        // A widget created for the list provider must inflate a root view with the
        // widget_event_list id.
        val id = shadowOf(manager).createWidget(EventListWidgetProvider::class.java, R.layout.widget_event_list)
        assertEquals(R.id.widget_event_list, shadowOf(manager).getViewFor(id).id)
    }

    /**
     * Opens the day screen for the given date of the shown month. Child 0 of events_holder is
     * skipped and is not read as an event, so waiting for more than one child waits for at least
     * one row. Returns the titles in display order, then goes back.
     */
    private fun MainActivity.dayTitles(day: Int): List<String> {
        until { monthView().days.isNotEmpty() }
        layout()
        val index = monthView().days.indexOfFirst { it.isThisMonth && it.value == day }
        wrapper().getChildAt(index + 1).performClick()
        val screen = fragments.last() as DayEventsFragment
        val holder = { screen.requireView().findViewById<ViewGroup>(R.id.events_holder)!! }
        until { screen.view != null && holder().childCount > 1 }
        val titles = (1 until holder().childCount).map { holder().getChildAt(it).findViewById<TextView>(R.id.event_item_title)!!.text.toString() }
        onBackPressedDispatcher.onBackPressed()
        idle()
        return titles
    }

    @Test
    fun dayTapShowsItsEventsByTimeWithTiesBySortKey() {
        // c starts an hour earlier. a and b share start and end and were inserted b first. d
        // shares their start but ends an hour later.
        val twelfth = DateTime().withDayOfMonth(12).withTime(9, 0, 0, 0)
        insertType(1, Color.BLUE)
        insertEvent("b", twelfth, twelfth.plusHours(1), 1)
        insertEvent("a", twelfth, twelfth.plusHours(1), 1)
        insertEvent("c", twelfth.minusHours(1), twelfth, 1)
        insertEvent("d", twelfth, twelfth.plusHours(2), 1)
        val activity = main()
        // Ascending order keeps the tied pair as b, a.
        assertEquals(listOf("c", "b", "a", "d"), activity.dayTitles(12))
        // commit() writes synchronously, so the next dayTitles call already sees the descending
        // flag. In descending order only the tie flips to a, b, while c and d keep their places.
        activity.getSharedPreferences("Prefs", 0).edit().putBoolean("sort_descending", true).commit()
        assertEquals(listOf("c", "a", "b", "d"), activity.dayTitles(12))
        // A list that arrives after its screen is gone is dropped.
        app.compat.DispatchRunnable(EventsFragment(), EventsFragment.ID, ArrayList<Any>()).run()
    }

    @Test
    fun importReportsTheAddedCountOrMinusOneWhenNoneOfTheFoundWereAdded() {
        val reported = ArrayList<Any?>()
        // Each run passes the added and found counts to a TaskRunner that reports a single value
        // to the callback.
        fun run(added: Int, found: Int) = TaskRunner({ value: Int -> reported += value },
            Ref.IntRef().also { it.element = added }, Ref.IntRef().also { it.element = found }, 13).run()
        run(2, 3)
        run(0, 3)
        run(0, 0)
        // 2 added of 3 found reports 2. 0 of 3 reports -1. 0 of 0 reports 0, so -1 appears only
        // when events were found and none were added.
        assertEquals(listOf<Any?>(2, -1, 0), reported)
    }

    @Test
    fun widgetConfigurePreviewShowsTheMonthTheArrowsPick() {
        val activity = Robolectric.buildActivity(WidgetMonthlyConfigureActivity::class.java).setup().get()
        val label = { activity.binding.value.valueText.text.toString() }
        val next = DateTime().plusMonths(1)
        until { label().isNotEmpty() }
        // The right arrow moves the configure preview to next month; the label must read that
        // month's name and year.
        activity.binding.value.arrowRight.performClick()
        until { label() == next.monthOfYear().asText + " " + next.year }
        val preview = activity.findViewById<MonthViewWrapper>(R.id.month_view_wrapper)!!.getChildAt(0) as MonthView
        // The preview shows that month's full length, for example 30 cells for April, and its
        // first cell holds the day code of the 1st.
        assertEquals(next.dayOfMonth().maximumValue, preview.days.count { it.isThisMonth })
        assertEquals(CalendarUtils.toDayCode(next.withDayOfMonth(1)), preview.days.first { it.isThisMonth }.code)
    }

    @Test
    fun eventsListShowsTheComingEvents() {
        // "Past" starts two days before today, so only "Lunch", tomorrow at 10:00, belongs in the
        // list.
        val tomorrow = DateTime().plusDays(1).withTime(10, 0, 0, 0)
        insertType(2, Color.GREEN)
        insertEvent("Lunch", tomorrow, tomorrow.plusHours(1), 2)
        insertEvent("Past", tomorrow.minusDays(3), tomorrow.minusDays(3).plusHours(1), 2)
        val activity = main()
        activity.findViewById<View>(R.id.events_list_button)!!.performClick()
        val screen = activity.fragments.last() as EventListFragment
        val holder = { screen.requireView().findViewById<ViewGroup>(R.id.events_holder)!! }
        until { screen.view != null && holder().childCount > 1 }
        // Two children means one row after the first child, which is not read as an event.
        assertEquals(2, holder().childCount)
        assertEquals("Lunch", holder().getChildAt(1).findViewById<TextView>(R.id.event_item_title)!!.text.toString())
    }

    @Test
    fun clickDispatcherSetsHexPicksColourAndAnswersRadioGroupOnce() {
        val activity = main()
        val hex = EditText(activity)
        // Given a colour picker binding, the dispatcher writes the colour as uppercase hex with a
        // leading '#'.
        ClickDispatcher(ColorPickerBinding(hex, View(activity)), 0x12ABCD, 0).onClick(hex)
        assertEquals("#12ABCD", hex.text.toString())

        val picked = ArrayList<Any?>()
        val adapter = ColorPickerAdapter(activity, intArrayOf(Color.RED, Color.BLUE), Color.RED) { picked.add(it) }
        // Given the adapter, it selects Color.BLUE and reports it through the adapter's callback,
        // which is the first entry in picked.
        ClickDispatcher(adapter, Color.BLUE, 2).onClick(hex)
        assertEquals(Color.BLUE, adapter.selectedColor)

        val dialog = RadioGroupDialog(activity, arrayListOf(EventTypeItem(0, "Event"), EventTypeItem(1, "Task")), null) { picked.add(it) }
        // Clicking the "Task" row reports its id 1 and must dismiss the dialog.
        find(dialog.dialog!!.window!!.decorView, "Task")!!.performClick()
        assertEquals(listOf<Any?>(Color.BLUE, 1), picked)
        assertTrue(!dialog.dialog!!.isShowing)
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly, or
     * null.
     */
    private fun find(view: View, text: String): View? = if (view is TextView && view.text == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), text) } }
}
