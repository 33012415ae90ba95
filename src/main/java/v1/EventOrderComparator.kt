package v1

import fxc.dev.app.models.Event

/**
 * Orders events: kind 11 by the key [inner] (a function of the event) gives, kind 12 by [inner] (a
 * comparator) and then by end time.
 */
class EventOrderComparator(private val inner: Any, private val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // compareValues puts null keys first. Any kind other than 11 uses inner as a comparator,
        // with endTS breaking ties.
        11 -> compareValues((inner as (Any?) -> Comparable<Any>?)(a), (inner as (Any?) -> Comparable<Any>?)(b))
        else -> (inner as Comparator<Any?>).compare(a, b).takeIf { it != 0 } ?: compareValues((a as Event).endTS, (b as Event).endTS)
    }
}
