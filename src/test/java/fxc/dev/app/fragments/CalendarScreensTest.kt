package fxc.dev.app.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.ui.color.DayEventsFragment
import app.ui.color.YearFragment
import com.scheduleagenda.calendar.R
import com.simplemobiletools.commons.views.MyTextView
import fxc.dev.app.activities.MainActivity
import fxc.dev.app.views.MonthView
import fxc.dev.app.views.MonthViewWrapper
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarScreensTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles until [done] holds; months and events load on a background thread. */
    private fun until(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("condition not met")
    }

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.wrapper() = (fragments.first() as MonthFragment).requireView().findViewById<MonthViewWrapper>(R.id.month_view_wrapper)!!
    private fun MainActivity.monthView() = wrapper().getChildAt(0) as MonthView
    private fun MainActivity.label() = (fragments.first() as MonthFragment).requireView().findViewById<MyTextView>(R.id.top_value)!!.text.toString()

    private fun MainActivity.layout() {
        val root = window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }

    @Test
    fun mainScreenShowsTodaysMonthAndTheArrowsMoveIt() {
        val activity = main()
        until { activity.monthView().days.isNotEmpty() }
        activity.layout()
        val today = DateTime()
        val days = activity.monthView().days
        assertEquals(42, days.size)
        val first = days.indexOfFirst { it.isThisMonth }
        assertEquals(today.withDayOfMonth(1).dayOfWeek - 1, first)
        assertEquals(listOf(today.dayOfMonth), days.filter { it.isToday }.map { it.value })
        assertEquals(42, activity.wrapper().childCount - 1)
        assertEquals(today.monthOfYear().asText + " " + today.year, activity.label())

        val next = today.plusMonths(1)
        activity.findViewById<View>(R.id.top_right_arrow)!!.performClick()
        until { activity.label().startsWith(next.monthOfYear().asText) }
        assertTrue(activity.monthView().days.none { it.isToday && it.isThisMonth })
        activity.findViewById<View>(R.id.top_left_arrow)!!.performClick()
        activity.findViewById<View>(R.id.top_left_arrow)!!.performClick()
        val previous = today.minusMonths(1)
        until { activity.label() == previous.monthOfYear().asText + " " + previous.year }
    }

    @Test
    fun yearMonthTapAddsOneDayViewForItsFirstAndBackReturns() {
        val activity = main()
        activity.findViewById<View>(R.id.year_view_button)!!.performClick()
        idle()
        val year = activity.fragments.last() as YearFragment
        val months = year.requireView().findViewById<ViewGroup>(R.id.year_months)!!
        months.getChildAt(2).performClick()
        idle()
        months.getChildAt(2).performClick()
        idle()
        assertEquals(3, activity.fragments.size)
        val day = activity.fragments.last() as DayEventsFragment
        assertEquals("%d0301".format(year.year), day.requireArguments().getString("day_code"))
        assertTrue(day.isVisible)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(listOf(MonthFragment::class.java), activity.fragments.map { it.javaClass })
        assertTrue(activity.fragments.first().isVisible)
    }
}
