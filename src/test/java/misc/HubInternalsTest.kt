/*
 * Checks two internal pieces. First, GapTextBuilder edits are compared, step by step, with the
 * same edits applied to a plain String. Second, a DispatchedTask resumes its target continuation
 * with a success, with a CompletedExceptionally failure, or with a cancellation when the target's
 * context Job is already cancelled. Recorder keeps the last Result it is resumed with, and
 * StateTask supplies a fixed state and records what cancelResult receives.
 */
package misc

import app.coroutines.CompletedExceptionally
import app.coroutines.DispatchedTask
import gaptext.GapTextBuilder
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import wg.DispatchedContinuation
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class HubInternalsTest {
    @Test
    fun gapTextEditsLikeAString() {
        val start = "x".repeat(300) + "middle" + "y".repeat(300)
        val builder = GapTextBuilder(start)
        var plain = start
        // The edits are applied in order, so each offset refers to the text left by the previous
        // edit. Lengths go 606, 603, 604, 594, 994 after the 400-character insert, then 993, 987
        // and 978.
        val edits = listOf(Triple(300, 306, "MID"), Triple(290, 290, "<"), Triple(310, 320, ""),
            Triple(305, 305, "z".repeat(400)), Triple(0, 5, "head"), Triple(600, 610, "tail"), Triple(350, 360, "q"))
        for ((s, e, text) in edits) {
            builder.replace(s, e, text)
            plain = plain.substring(0, s) + text + plain.substring(e)
            assertEquals(plain, builder.toString())
            assertEquals(plain.length, builder.length())
        }
    }

    private class Recorder(override val context: CoroutineContext) : Continuation<Any?> {
        var result: Result<Any?>? = null
        override fun resumeWith(result: Result<Any?>) { this.result = result }
    }

    private class StateTask(val state: Any?, mode: Int, val target: Recorder) : DispatchedTask<Any?>(mode) {
        /**
         * Set only through cancelResult, so a non-null value shows that the cancel path ran.
         */
        var cancelled: Any? = null
        /**
         * Wrapping the Recorder means the task resumes it through a DispatchedContinuation.
         */
        override val delegate: Continuation<Any?> = DispatchedContinuation(target, null)
        override fun takeState(): Any? = state
        override fun cancelResult(state: Any?, cause: CancellationException?) { cancelled = state }
    }

    @Test
    fun dispatchedTaskResumesWithStateFailureOrCancel() {
        val ok = Recorder(EmptyCoroutineContext)
        StateTask("v", 0, ok).run()
        assertEquals(Result.success<Any?>("v"), ok.result)
        val boom = IllegalStateException("boom")
        val failed = Recorder(EmptyCoroutineContext)
        StateTask(CompletedExceptionally(boom), 1, failed).run()
        assertEquals(boom, failed.result!!.exceptionOrNull())
        // The Job is cancelled before run(), so the task must resume with a CancellationException
        // and pass its state "late" to cancelResult.
        val cancelledJob = Job().apply { cancel() }
        val cancelled = Recorder(cancelledJob)
        val task = StateTask("late", 1, cancelled)
        task.run()
        assertTrue(cancelled.result!!.exceptionOrNull() is CancellationException)
        assertEquals("late", task.cancelled)
        val direct = Recorder(EmptyCoroutineContext)
        // Called with a plain continuation and false, the state still reaches the Recorder as a
        // success.
        MiscUtils.resumeDispatched(StateTask("w", 0, direct), direct, false)
        assertEquals(Result.success<Any?>("w"), direct.result)
        val undispatched = Recorder(EmptyCoroutineContext)
        // Called with a DispatchedContinuation and true, the CompletedExceptionally state reaches
        // the Recorder as its exception.
        MiscUtils.resumeDispatched(StateTask(CompletedExceptionally(boom), 0, undispatched), DispatchedContinuation(undispatched, null), true)
        assertEquals(boom, undispatched.result!!.exceptionOrNull())
    }
}
