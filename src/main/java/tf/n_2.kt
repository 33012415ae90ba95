package tf

/** Collection helpers: h0 is lastOrNull. */
object n_2 {
    /**
     * Returns null for an empty list, and also when the last element is null.
     */
    @JvmStatic
    fun <T> h0(list: List<T>): T? = list.lastOrNull()
}
