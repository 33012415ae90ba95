package fxc.dev.app.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.calendar.platform.CalendarUtils
import com.scheduleagenda.calendar.R
import org.joda.time.DateTime

/** The events of the coming month, from today on, loaded off the UI thread. */
class EventListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_events, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.events_title)!!.setText(R.string.events_list)
        val context = requireContext().applicationContext
        val from = CalendarUtils.todayDayCode()
        val to = CalendarUtils.toDayCode(DateTime().plusMonths(1))
        EventRows.loader.execute {
            val loaded = EventRows.eventsOfDays(context, from, to)
            Handler(Looper.getMainLooper()).post { onEventsLoaded(this, loaded) }
        }
    }

    companion object {
        @JvmStatic
        fun onEventsLoaded(fragment: EventListFragment, events: ArrayList<*>) {
            val view = fragment.view ?: return
            EventRows.show(view.findViewById(R.id.events_holder)!!, events)
        }
    }
}
