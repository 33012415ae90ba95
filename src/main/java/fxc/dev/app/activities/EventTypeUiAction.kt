/*
 * Loads the selected event type where invoked. It posts the type to the UI thread through
 * EventTypeRunnable only if one is found.
 */
package fxc.dev.app.activities

import fxc.dev.app.extensions.AppExtensions
import runnables.EventTypeRunnable

internal class EventTypeUiAction(
    private val activity: EventActivity,
) : () -> Unit {
    override fun invoke() {
        AppExtensions.database(activity).getEventType(activity.selectedEventTypeId)
            ?.let {
            activity.runOnUiThread(
                EventTypeRunnable(
                    activity,
                    it
                )
            )
        }
    }
}
