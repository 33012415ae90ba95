package sg

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutines' Android exception pre-handler. Android 9 and later have no pre-handler to call, so the
 * exception goes on to the thread's own handler untouched.
 */
class b_2 : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * This must stay empty and must not throw, so the exception reaches the thread's handler
     * unchanged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
