package fxc.dev.app.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.w_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.platform.CalendarUtils
import fxc.dev.app.extensions.ContextExtensions
import app.ui.binding.TabContentBinding
import com.scheduleagenda.calendar.R
import com.simplemobiletools.commons.views.MyRecyclerView
import models.CalendarDay
import org.joda.time.DateTime

/** The month of "day_code" as a printable grid; Export writes it as a PNG. */
class CalendarFragment : w_2() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = TabContentBinding(
            view as RelativeLayout, view.findViewById(R.id.calendar_title), view.findViewById<TextView>(R.id.calendar_export),
            view.findViewById<MyRecyclerView>(R.id.calendar_month), view.findViewById<RelativeLayout>(R.id.calendar_top),
        )
        val month = CalendarUtils.parseDayCode(requireArguments().getString("day_code")!!)
        (binding.secondView as TextView).text = CalendarUtils.getMonthName(U(), month.monthOfYear) + " " + month.year
        val grid = binding.thirdView as MyRecyclerView
        grid.layoutManager = GridLayoutManager(U(), 7)
        val context = U().applicationContext
        EventRows.loader.execute {
            val days = MonthFragment.monthDays(context, month)
            Handler(Looper.getMainLooper()).post { grid.adapter = DaysAdapter(days) }
        }
        // Export is hidden until a second after the month is written.
        binding.firstView.setOnClickListener {
            it.visibility = View.INVISIBLE
            ContextExtensions.exportBitmap(U(), misc.MiscUtils.createBitmapFromView(grid)); Handler(Looper.getMainLooper()).postDelayed(delayed.DelayedShow(1, binding), 1000)
        }
    }

    private class DaysAdapter(val days: List<CalendarDay>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { gravity = Gravity.CENTER; minHeight = 96 }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val day = days[position]
            (holder.itemView as TextView).apply {
                text = day.value.toString()
                setTextColor(if (day.isThisMonth) Color.BLACK else Color.GRAY)
                setBackgroundColor(day.eventColors.firstOrNull() ?: Color.TRANSPARENT)
            }
        }
    }

    companion object {
        const val ID = 22

        fun of(month: DateTime) = CalendarFragment().apply { arguments = bundleOf("day_code" to CalendarUtils.toDayCode(month)) }
    }
}
