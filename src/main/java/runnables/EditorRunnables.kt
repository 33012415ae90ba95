package runnables

import app.binding.MainLayoutBinding
import events.EventInfo
import fxc.dev.app.activities.EventActivity
import fxc.dev.app.models.EventType

/** Shows the editor's event type, once read off the UI thread; null when none is stored under the id. */
class EventTypeRunnable(private val activity: EventActivity, private val eventType: EventType?) : Runnable {
    override fun run() = activity.showEventType(eventType)
}

/** Shows the event's colour and whether its type belongs to a synced calendar. */
class CalendarInfoRunnable(
    private val binding: MainLayoutBinding,
    private val hasCalendar: Boolean,
    private val activity: EventActivity,
    private val color: Int,
    private val info: EventInfo,
) : Runnable {
    override fun run() {
        // The work may finish after the screen closes, so a destroyed activity's views are left
        // untouched.
        if (activity.isDestroyed) return
        // info.defaultColor changes together with the shown colour.
        info.defaultColor = color
        activity.showColor(color)
        binding.statusText.visibility = if (hasCalendar) android.view.View.VISIBLE else android.view.View.GONE
    }
}
