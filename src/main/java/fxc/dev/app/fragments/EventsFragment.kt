package fxc.dev.app.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.calendar.platform.CalendarUtils
import config.AppConfig
import com.scheduleagenda.calendar.R

/**
 * The events of the day in "day_code", loaded off the UI thread and handed back through
 * DispatchRunnable, which sorts them and applies them while the fragment is attached.
 */
open class EventsFragment : Fragment() {
    @JvmField var config: AppConfig? = null
    @JvmField var events: List<Any?> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_events, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        config = AppConfig(requireContext())
        val dayCode = requireArguments().getString("day_code")!!
        view.findViewById<TextView>(R.id.events_title)!!.text = CalendarUtils.formatDayCode(requireContext(), dayCode, false)
        val context = requireContext().applicationContext
        EventRows.loader.execute {
            val loaded = EventRows.eventsOfDays(context, dayCode, dayCode)
            Handler(Looper.getMainLooper()).post { if (isAdded) updateEvents(loaded) }
        }
    }

    fun q(): Context? = context
    fun o() = activity
    fun y() = isAdded

    fun updateEvents(events: List<Any?>) {
        EventRows.show(requireView().findViewById(R.id.events_holder)!!, events)
    }

    companion object {
        const val ID = 23
    }
}
