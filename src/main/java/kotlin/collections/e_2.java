/*
 * Holds a helper that returns Java's shared immutable empty list.
 */
package kotlin.collections;

import java.util.Collections;
import java.util.List;

/** Kotlin's collection functions. */
public final class e_2 {
    /** emptyList() */
    public static <T> List<T> n0() {
        return Collections.emptyList();
    }
}
