/*
 * Inflates the year layout and fills its year_months grid with twelve month headers. Each header
 * is labelled with its month name, shows its month from the 1st at midnight, and gets a click
 * listener carrying this fragment and the month number.
 */
package app.ui.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.MonthHeaderBinding
import app.calendar.platform.CalendarUtils
import com.scheduleagenda.calendar.R
import org.joda.time.DateTime

/** The twelve months of [year]; a month's tap opens the events of its 1st. */
class YearFragment : Fragment() {
    /**
     * Only onCreateView reads this, so a change made after the view exists is not shown.
     */
    var year = DateTime().year

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_year, container, false)
        val grid = root.findViewById<ViewGroup>(R.id.year_months)!!
        for (month in 1..12) {
            val item = MonthHeaderBinding.bind(inflater.inflate(R.layout.year_month, grid, false))
            item.monthLabel.text = CalendarUtils.getMonthName(requireContext(), month)
            item.smallMonthView.firstDay = DateTime(year, month, 1, 0, 0)
            item.root.setOnClickListener(ClickDispatcher(this, month, 4))
            grid.addView(item.root)
        }
        return root
    }
}
