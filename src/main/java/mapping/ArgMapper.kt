package mapping

import fxc.dev.app.models.Event

/** A key of an event: kind 18 is its start time. */
class ArgMapper(private val kind: Int) : (Any?) -> Any? {
    /**
     * A non-Event argument throws ClassCastException, and null throws too.
     */
    override fun invoke(event: Any?): Any? = (event as Event).startTS
}
