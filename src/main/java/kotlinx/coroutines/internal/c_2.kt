package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Thread-context switching for resumed continuations.
 */
object c_2 {
    /** State meaning no thread context element was installed. */
    @JvmField
    val a: Any = Any()

    /** Installs [countOrElement] (a ThreadContextElement) for [context]; returns the state to restore. */
    @Suppress("UNCHECKED_CAST")
    fun c(context: CoroutineContext, countOrElement: Any?): Any? {
        // Anything that is not a ThreadContextElement, null included, gives the marker a, so the
        // later restore does nothing.
        val element = countOrElement as? ThreadContextElement<Any?> ?: return a
        return element.updateThreadContext(context)
    }

    /** Restores [oldState] returned by [c]. */
    @Suppress("UNCHECKED_CAST")
    fun a(context: CoroutineContext, oldState: Any?) {
        // Identity check: the marker means nothing was installed, so nothing is restored.
        if (oldState === a) return
        context.fold(Unit) { _, element ->
            (element as? ThreadContextElement<Any?>)?.restoreThreadContext(context, oldState)
        }
    }
}
