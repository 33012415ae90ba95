/*
 * Runs as a scheduled task that resumes a wrapped continuation with a state supplied by a
 * subclass, inside the continuation's context. Subclasses provide the delegate, takeState and
 * cancelResult. run reads the state once, resumes with a failure or a value, and in resume modes 1
 * and 2 first checks whether the job is still active. Errors thrown while resuming or in afterTask
 * are combined by handleFatalException and passed to b_2.C.
 */
package app.coroutines

import com.google.android.play.core.appupdate.b_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import wg.DispatchedContinuation
import xg.NonBlockingContext
import xg.Task

@OptIn(InternalCoroutinesApi::class)
public abstract class DispatchedTask<in T> public constructor(
    @JvmField public var resumeMode: Int
) : Task(0L, NonBlockingContext) {
    public abstract val delegate: Continuation<T>

    public abstract fun takeState(): Any?
    public abstract fun cancelResult(state: Any?, cause: CancellationException?)

    @Suppress("UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(state: Any?): T =
            state as T

    /**
     * Returns a cause only when the state is CompletedExceptionally; any other state, null
     * included, is treated as success.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? =
            (state as? CompletedExceptionally)?.cause

    override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.context
                // takeState is called once per run, and the same state feeds both the exception
                // check and the success value.
                val state = takeState()
                val exception = getExceptionalResult(state)
                // the job is only consulted in the cancellable resume modes (1 and 2)
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) context[Job] else null
                // An inactive job overrides the state: in mode 1 with a cancelled job, the state
                // goes to cancelResult and the continuation fails with the job's cancellation
                // exception, even if the state held a value.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelResult(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // afterTask runs even when resuming threw, and its own failure is captured instead of
            // thrown so both errors can be reported.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // The normal path, with no failure from either step, reports nothing.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            // When both steps fail, the resume exception becomes the cause and the afterTask
            // exception is attached to it as suppressed.
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!)
        b_2.C(delegate.context, reason)
    }
}
