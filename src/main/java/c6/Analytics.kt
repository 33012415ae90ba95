package c6

import kf.EventManager
import tracking.TrackingManager

/** The app's event log: each event goes to the trackers of the tracking manager. */
class Analytics private constructor(private val tracking: TrackingManager) {
    fun logEvent(event: String) {
        tracking.logEvent(event)
    }

    companion object {
        private val INSTANCE by lazy { Analytics(EventManager) }

        @JvmStatic
        fun instance(): Analytics = INSTANCE
    }
}
