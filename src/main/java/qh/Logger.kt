package qh

import timber.log.Timber

/** Writes the tracking manager's messages to the debug log. */
object Logger {
    fun log(message: String) {
        // Tagged Tracking so these lines can be filtered apart from other debug output.
        Timber.tag("Tracking").d(message)
    }
}
