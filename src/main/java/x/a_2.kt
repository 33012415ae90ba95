package x

/** An animation's time limit. */
fun interface a_2 {
    fun d(): Long
}
