package graphics

/** Operations on packed colours (ARGB in the high 32 bits). */
object ColorOps {
    @JvmField
    val transparent: Long = 0L

    /** [color] with its alpha replaced by [alpha] (0..1). */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long {
        val rgb = (color ushr 32).toInt() and 0xFFFFFF
        // Rounds to 0..255; alpha 0.5 gives 128.
        val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        // The mask drops sign extension when alpha is 128 or more.
        return ((a shl 24) or rgb).toLong() and 0xFFFFFFFFL shl 32
    }
}
