/*
 * Shared atomic counter, starting at 1, that callers can increment without locks.
 */
package util.ids;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {
    public static final AtomicInteger nextId = new AtomicInteger(1);
}
