package app.coroutines

import kotlin.coroutines.Continuation

/** State of a coroutine that completed with [cause]. */
open class CompletedExceptionally(@JvmField val cause: Throwable)

/** A failure of the coroutine machinery itself. */
class CoroutinesInternalError(message: String, cause: Throwable) : Error(message, cause)

/** Runs [block] with the thread context of [continuation] installed. */
inline fun <T> withContinuationContext(continuation: Continuation<*>, countOrElement: Any?, block: () -> T): T {
    val context = continuation.context
    val oldState = kotlinx.coroutines.internal.c_2.c(context, countOrElement)
    try {
        return block()
    } finally {
        kotlinx.coroutines.internal.c_2.a(context, oldState)
    }
}
