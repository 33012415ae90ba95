package eg

/**
 * Compose's Constraints, packed in a long: the maximum width in the high 32 bits, the maximum
 * height in the low ones, Int.MAX_VALUE for no bound; the minimums are 0.
 */
object e_2 {
    /** Constraints(maxWidth, maxHeight); bit 2 of [defaults] leaves the width open, bit 8 the height. */
    @JvmStatic
    fun b(maxWidth: Int, maxHeight: Int, defaults: Int): Long {
        val width = if (defaults and 2 != 0) Int.MAX_VALUE else maxWidth
        val height = if (defaults and 8 != 0) Int.MAX_VALUE else maxHeight
        // The height is masked to 32 bits so a negative Int cannot fill the width's bits; for
        // example, 100 and 200 give 0x00000064000000C8.
        return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }
}
