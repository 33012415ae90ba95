/*
 * Looks up the activity's selected event type in the database and posts the result to the UI
 * thread through EventTypeRunnable.
 */
package fxc.dev.app.activities

import fxc.dev.app.extensions.AppExtensions
import runnables.EventTypeRunnable

internal class CalendarInfoUiAction(
    private val activity: EventActivity,
) : () -> Unit {
    override fun invoke() {
        val eventType = AppExtensions.database(activity)
            .getEventType(activity.selectedEventTypeId)
        activity.runOnUiThread(EventTypeRunnable(activity, eventType))
    }
}
