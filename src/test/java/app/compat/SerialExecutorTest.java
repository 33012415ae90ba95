package app.compat;

import static org.junit.Assert.assertEquals;

import java.util.ArrayDeque;

import org.junit.Test;

public class SerialExecutorTest {
    /** Both kinds hand the delegate one task at a time, the next only when the one before has run. */
    @Test
    public void runsOneTaskAtATimeInOrder() {
        // Kinds 0 and 1 must behave alike, so each gets the same checks.
        for (int type : new int[] {0, 1}) {
            ArrayDeque<Runnable> handedOn = new ArrayDeque<>();
            StringBuilder ran = new StringBuilder();
            SerialExecutor executor = new SerialExecutor(handedOn::add, type);
            executor.execute(() -> ran.append('a'));
            executor.execute(() -> ran.append('b'));
            executor.execute(() -> ran.append('c'));
            // Three tasks are queued, but only the first has reached the delegate before anything
            // runs.
            assertEquals(1, handedOn.size());
            while (!handedOn.isEmpty()) {
                handedOn.poll().run();
                // Running a task hands on exactly the next one, so the delegate never holds more
                // than one.
                assertEquals(handedOn.isEmpty() ? 0 : 1, handedOn.size());
            }
            assertEquals("abc", ran.toString());
        }
    }
}
