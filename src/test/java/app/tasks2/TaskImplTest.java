/*
 * Plain JUnit tests of TaskImpl's completion and listener rules, its continuations, and the
 * WhenAllListener that joins several outcomes. Listeners are registered with a queued executor
 * that only stores work, so a test can see that nothing runs until runPosted drains the queue in
 * order. Outcomes are set through TaskCompletionHelper or directly on TaskImpl. The calls list
 * records which listeners fired and with what.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

import taskutil.TaskUtils;

public class TaskImplTest {
    private final List<String> calls = new ArrayList<>();
    private final List<Runnable> posted = new ArrayList<>();
    /** Holds posted work until run(), so a test sees that listeners go through their executor. */
    private final Executor queued = posted::add;

    /**
     * Runs queued work in posting order; work posted while draining also runs, because the loop
     * checks the list again after each item.
     */
    private void runPosted() {
        while (!posted.isEmpty()) posted.remove(0).run();
    }

    /**
     * Registers one listener of each kind on the task, each appending a tagged entry to calls;
     * every add returns the task, which lets the calls chain.
     */
    private TaskImpl listened(TaskImpl task) {
        return task.addOnCompleteListener(queued, t -> calls.add("complete"))
                .addOnSuccessListener(queued, r -> calls.add("success " + r))
                .addOnFailureListener(queued, e -> calls.add("failure " + e.getMessage()))
                .addOnCanceledListener(queued, () -> calls.add("canceled"));
    }

    @Test
    public void completesOnceAndTellsEachListenerOfItsOutcomeOnceOnItsExecutor() {
        TaskCompletionHelper helper = new TaskCompletionHelper();
        listened(helper.taskSource);
        helper.setResult("r");
        // Completion only posts to the queued executor, so no listener has run yet.
        assertTrue(calls.isEmpty());
        runPosted();
        // Complete comes before success, and the failure and cancel listeners never fire.
        assertEquals(List.of("complete", "success r"), calls);
        // A second setResult throws, while the try variants further down return false and keep the
        // first result.
        try {
            helper.setResult("again");
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Task is already complete", expected.getMessage());
        }
        assertFalse(helper.trySetException(new IOException("late")));
        helper.trySetResult("late");
        runPosted();
        assertEquals("r", helper.taskSource.getResult());
        // Still two entries, so late attempts post nothing.
        assertEquals(2, calls.size());

        calls.clear();
        // Listeners added after completion are still posted, and they get the stored outcome.
        listened(helper.taskSource);
        runPosted();
        assertEquals(List.of("complete", "success r"), calls);
    }

    @Test
    public void failureAndCancelReachOnlyTheirListeners() {
        TaskCompletionHelper failing = new TaskCompletionHelper();
        // The task fails before any listener is added, yet listeners added later still get the
        // failure.
        assertTrue(failing.trySetException(new IOException("io")));
        listened(failing.taskSource);
        TaskImpl canceled = new TaskImpl();
        listened(canceled);
        canceled.setCanceled();
        runPosted();
        // For each task, complete comes first and then only the listener for its own outcome.
        assertEquals(List.of("complete", "failure io", "complete", "canceled"), calls);
        assertFalse(canceled.isSuccessful());
        assertTrue(canceled.isComplete());
    }

    @Test
    public void continuationsCarryTheResultOrTheFailureOn() {
        // Continuations run on the thread that completes the source, so derived results are ready
        // straight after setResult.
        Executor inline = Runnable::run;
        TaskImpl source = new TaskImpl();
        TaskImpl mapped = source.continueWith(inline, t -> t.getResult() + "!");
        TaskImpl followed = source.continueWithTask(inline, t -> {
            TaskImpl inner = new TaskImpl();
            inner.setResult("inner " + t.getResult());
            return inner;
        });
        // onSuccessTask takes on the inner task's outcome, here a failure whose message carries
        // the source result.
        TaskImpl chained = source.onSuccessTask(inline, r -> {
            TaskImpl inner = new TaskImpl();
            inner.setException(new IOException("chained " + r));
            return inner;
        });
        source.setResult("a");
        assertEquals("a!", mapped.getResult());
        assertEquals("inner a", followed.getResult());
        assertEquals("chained a", chained.getException().getMessage());

        TaskImpl failed = new TaskImpl();
        IOException cause = new IOException("x");
        TaskImpl afterFailure = failed.continueWith(inline, t -> t.getResult());
        TaskImpl skipped = failed.onSuccessTask(inline, r -> {
            throw new AssertionError("runs only after success");
        });
        failed.setException(cause);
        // After a failure, both derived tasks hold the very same exception object, and
        // onSuccessTask never calls its function.
        assertSame(cause, afterFailure.getException());
        assertSame(cause, skipped.getException());
    }

    @Test
    public void whenAllFailsWithTheCountElseCancelsElseSucceeds() {
        TaskImpl all = new TaskImpl();
        // Expects 3 outcomes. After one success and one cancel it is still open, and the third
        // outcome, a failure, completes it with a message giving the failed count.
        WhenAllListener listener = new WhenAllListener(3, all);
        listener.onSuccess(null);
        listener.onCanceled();
        assertFalse(all.isComplete());
        listener.onFailure(new IOException("x"));
        assertEquals("1 out of 3 underlying tasks failed", all.getException().getMessage());

        TaskImpl canceled = new TaskImpl();
        // With all outcomes in, no failure and one cancel, the joined task ends canceled rather
        // than successful.
        WhenAllListener cancel = new WhenAllListener(2, canceled);
        cancel.onSuccess(null);
        cancel.onCanceled();
        assertTrue(canceled.isComplete() && canceled.canceled);

        TaskImpl first = new TaskImpl();
        TaskImpl second = new TaskImpl();
        // whenAllComplete waits for every input, failed or not, then succeeds with the input tasks
        // in their given order.
        TaskImpl both = TaskUtils.whenAllComplete(first, second);
        first.setException(new IOException("y"));
        assertFalse(both.isComplete());
        second.setResult(2);
        assertEquals(List.of(first, second), both.getResult());
    }
}
