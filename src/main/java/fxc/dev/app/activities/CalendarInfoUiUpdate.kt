/*
 * Works out the event's display color and whether its type maps to a remote calendar. It then
 * hands both values to CalendarInfoRunnable on the UI thread.
 */
package fxc.dev.app.activities

import events.EventInfo
import fxc.dev.app.extensions.AppExtensions
import app.binding.MainLayoutBinding
import runnables.CalendarInfoRunnable

internal class CalendarInfoUiUpdate(
    private val activity: EventActivity,
    private val eventInfo: EventInfo,
    private val binding: MainLayoutBinding,
) : () -> Unit {
    override fun invoke() {
        val eventTypeFromId = AppExtensions.eventHelper(activity).findEventType(eventInfo.typeId)
        // Uses the event's default color when no event type matches typeId.
        val color =
            eventTypeFromId?.color ?: eventInfo.defaultColor
        // This is false whenever the type lookup finds nothing. Otherwise it is true only if
        // getCalendarMap called with 1 returns a non-empty result.
        val useRemoteCalendar = eventTypeFromId != null &&
            AppExtensions.calendarRepository(activity).getCalendarMap(eventTypeFromId, 1).isNotEmpty()
        activity.runOnUiThread(
            CalendarInfoRunnable(
                binding,
                useRemoteCalendar,
                activity,
                color,
                eventInfo
            )
        )
    }
}
