package wg

import kotlin.coroutines.Continuation

/**
 * A continuation resumed through a dispatched task; [countOrElement] is the thread context element
 * (or none) installed while it runs.
 */
class DispatchedContinuation<in T>(
    @JvmField val continuation: Continuation<T>,
    @JvmField val countOrElement: Any?,
) : Continuation<T> by continuation
