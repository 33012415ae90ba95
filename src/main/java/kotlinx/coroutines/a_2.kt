package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import tasks.UndispatchedResume

/**
 * Any other delegate gives null, so callers must handle a null result.
 */
object a_2 {
    /** The undispatched coroutine [delegate] resumes, if it is one; it then decides on restoring the context. */
    fun d(delegate: Continuation<*>, context: CoroutineContext, oldState: Any?): UndispatchedResume? =
        delegate as? UndispatchedResume
}
