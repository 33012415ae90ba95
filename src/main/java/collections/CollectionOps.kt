/*
 * Static wrappers so Java callers can use Kotlin's sortedWith and toMutableList, each returning a
 * new list.
 */
package collections

/** Kotlin's collection functions, for Java callers. */
object CollectionOps {
    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun <T> toMutableList(items: Collection<T>): MutableList<T> = items.toMutableList()
}
