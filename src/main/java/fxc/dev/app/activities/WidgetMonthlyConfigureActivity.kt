package fxc.dev.app.activities

import android.os.Bundle
import android.view.ViewGroup
import app.binding.TopValueBinding
import app.calendar.platform.CalendarUtils
import app.compat.BaseActivity
import com.scheduleagenda.calendar.R
import fxc.dev.app.fragments.EventRows
import fxc.dev.app.fragments.MonthFragment
import fxc.dev.app.views.MonthViewWrapper
import models.CalendarDay
import org.joda.time.DateTime

/** The monthly widget's configure screen: a preview of a month, moved by the arrows. */
class WidgetMonthlyConfigureActivity : BaseActivity() {
    var days: ArrayList<*> = ArrayList<CalendarDay>()
    val binding = lazy { TopValueBinding.bind(layoutInflater.inflate(R.layout.fragment_month, null) as ViewGroup) }
    private var shown = DateTime().withDayOfMonth(1).withTimeAtStartOfDay()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        setContentView(binding.value.root)
        binding.value.arrowLeft.setOnClickListener { show(shown.minusMonths(1)) }
        binding.value.arrowRight.setOnClickListener { show(shown.plusMonths(1)) }
        show(shown)
    }

    private fun show(month: DateTime) {
        shown = month
        EventRows.loader.execute {
            val days = MonthFragment.monthDays(applicationContext, month)
            runOnUiThread { this.days = days; binding.value.valueText.text = CalendarUtils.getMonthName(this, month.monthOfYear) + " " + month.year; updateCalendar() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun updateCalendar() {
        binding.value.root.findViewById<MonthViewWrapper>(R.id.month_view_wrapper)!!.setDays(days as ArrayList<CalendarDay>, true, null)
    }
}
