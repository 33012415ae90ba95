package fxc.dev.app.fragments

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.EventItemBinding
import app.calendar.platform.CalendarUtils
import com.scheduleagenda.calendar.R
import fxc.dev.app.extensions.AppExtensions
import fxc.dev.app.models.Event
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Reads events from the events database (off the UI thread) and shows them as event rows. */
object EventRows {
    /** Runs the screens' loads one after another, so the last asked for is shown last. */
    val loader: ExecutorService = Executors.newSingleThreadExecutor()

    /** The events that touch the days [fromCode] to [toCode]; an event without a colour of its own takes its type's. */
    @JvmStatic
    fun eventsOfDays(context: Context, fromCode: String, toCode: String): ArrayList<Event> {
        val database = AppExtensions.database(context)
        val typeColors = HashMap<Long, Int>()
        val events = ArrayList<Event>()
        // The order matches the placeholders: end of toCode first, then start of fromCode. An
        // event matches if it starts by the last day's end and ends at or after the first day's
        // start, so one spanning the whole range counts.
        val args = arrayOf<Any?>(CalendarUtils.endOfDayMillis(toCode), CalendarUtils.startOfDayMillis(fromCode))
        database.query("SELECT * FROM events WHERE start_ts <= ? AND end_ts >= ?", args).use { c ->
            while (c.moveToNext()) events.add(Event().apply {
                id = c.getLong(c.getColumnIndexOrThrow("id"))
                startTS = c.getLong(c.getColumnIndexOrThrow("start_ts"))
                endTS = c.getLong(c.getColumnIndexOrThrow("end_ts"))
                title = c.getString(c.getColumnIndexOrThrow("title"))
                description = c.getString(c.getColumnIndexOrThrow("description"))
                eventType = c.getLong(c.getColumnIndexOrThrow("event_type"))
                // A colour of 0 counts as none. Each type's colour is read once per call and
                // cached in typeColors; a missing type gives 0.
                color = c.getInt(c.getColumnIndexOrThrow("color")).takeIf { it != 0 }
                    ?: typeColors.getOrPut(eventType) { database.getEventType(eventType)?.color ?: 0 }
                primarySortKey = title
                secondarySortKey = id
            })
        }
        return events
    }

    /** Replaces the rows under the holder's title with one row per event, or a "No events" line. */
    fun show(holder: LinearLayout, events: List<*>) {
        // Child 0, the title, stays; everything after it is removed.
        holder.removeViews(1, holder.childCount - 1)
        val inflater = LayoutInflater.from(holder.context)
        if (events.isEmpty()) {
            holder.addView(TextView(holder.context).apply { setText(R.string.no_events) })
        }
        // Items that are not Event are skipped.
        for (event in events.filterIsInstance<Event>()) {
            val row = EventItemBinding.bind(inflater.inflate(R.layout.event_item, holder, false))
            row.titleText.text = event.title
            row.timeText.text = CalendarUtils.formatTimeMillis(holder.context, event.startTS) + " – " +
                CalendarUtils.formatTimeMillis(holder.context, event.endTS)
            row.descriptionText.text = event.description
            // A colour of 0 draws a transparent bar.
            row.colorBar.setBackgroundColor(event.color)
            holder.addView(row.root)
        }
    }
}
