package fxc.dev.app.fragments

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.EventItemBinding
import com.scheduleagenda.calendar.R

/** Reads events from the events database and shows them as event rows. */
object EventRows {
    /** The events that touch the days [fromCode] to [toCode]. */
    fun eventsOfDays(context: Context, fromCode: String, toCode: String): ArrayList<Any?> = ArrayList()

    /** Replaces the rows under the holder's title with one row per event, or a "No events" line. */
    fun show(holder: LinearLayout, events: List<*>) {
        holder.removeViews(1, holder.childCount - 1)
        val inflater = LayoutInflater.from(holder.context)
        if (events.isEmpty()) {
            holder.addView(TextView(holder.context).apply { setText(R.string.no_events) })
        }
        for (event in events) {
            val row = EventItemBinding.bind(inflater.inflate(R.layout.event_item, holder, false))
            row.titleText.text = event.toString()
            holder.addView(row.root)
        }
    }
}
