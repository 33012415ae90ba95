package timeout;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A node of the timeout queue, sorted by timeoutAt after head; the watchdog waits on condition
 * while holding lock (CalendarUtils.awaitNextNode).
 */
public class AsyncTimeoutNode {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long idleTimeoutMillis = 60_000L;
    /**
     * 60,000 ms is 60,000,000,000 ns, the unit that Condition.awaitNanos takes.
     */
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static AsyncTimeoutNode head;

    public AsyncTimeoutNode next;
    /**
     * The queue stays ascending by timeoutAt after head. Keep that order when inserting.
     */
    public long timeoutAt;
}
