package fxc.dev.app.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.TopValueBinding
import app.calendar.platform.CalendarUtils
import app.ui.color.DayEventsFragment
import com.scheduleagenda.calendar.R
import fxc.dev.app.activities.MainActivity
import fxc.dev.app.views.MonthViewWrapper
import models.CalendarDay
import org.joda.time.DateTime

/**
 * A month grid under arrows that move a month back and forth; a day's tap opens its events. The
 * days are computed off the UI thread and handed back through TaskRunner.
 */
class MonthFragment : Fragment() {
    var shown: DateTime = DateTime().withDayOfMonth(1).withTimeAtStartOfDay()
        private set
    private var top: TopValueBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_month, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        top = TopValueBinding.bind(view as ViewGroup).also {
            it.arrowLeft.setOnClickListener { show(shown.minusMonths(1)) }
            it.arrowRight.setOnClickListener { show(shown.plusMonths(1)) }
        }
        show(shown)
    }

    fun show(month: DateTime) {
        shown = month
        val context = requireContext().applicationContext
        EventRows.loader.execute {
            val days = monthDays(context, month)
            val label = CalendarUtils.getMonthName(context, month.monthOfYear) + " " + month.year
            Handler(Looper.getMainLooper()).post { applyMonth(this, days, label) }
        }
    }

    companion object {
        const val ID = 15

        /** Shows the days and the month's label while the fragment is attached. */
        @JvmStatic
        fun applyMonth(fragment: MonthFragment?, days: ArrayList<*>?, text: String?) {
            val view = fragment?.view ?: return
            if (!fragment.isAdded || days == null) return
            fragment.top?.valueText?.text = text
            @Suppress("UNCHECKED_CAST")
            view.findViewById<MonthViewWrapper>(R.id.month_view_wrapper)!!.setDays(days as ArrayList<CalendarDay>, false) { day ->
                (fragment.activity as MainActivity).open(DayEventsFragment.of(day.code))
            }
        }

        /** The 42 days from the Monday on or before the 1st of [month], with the colours of their events. */
        @JvmStatic
        fun monthDays(context: Context, month: DateTime): ArrayList<CalendarDay> {
            val first = month.withDayOfMonth(1).withTimeAtStartOfDay()
            val start = first.minusDays(first.dayOfWeek - 1)
            val today = CalendarUtils.todayDayCode()
            val events = EventRows.eventsOfDays(context, CalendarUtils.toDayCode(start), CalendarUtils.toDayCode(start.plusDays(41)))
            return (0 until 42).mapTo(ArrayList()) { i ->
                val date = start.plusDays(i)
                val code = CalendarUtils.toDayCode(date)
                val from = CalendarUtils.startOfDayMillis(code)
                val to = CalendarUtils.endOfDayMillis(code)
                val colors = events.filter { it.startTS <= to && it.endTS >= from }.mapTo(ArrayList()) { it.color }
                CalendarDay(date.dayOfMonth, date.monthOfYear == first.monthOfYear, code == today, code, colors)
            }
        }
    }
}
