package f1

/** Compose's Offset: two floats packed in a long (x in the high 32 bits). */
object r_2 {
    /** Offset.toString: "Offset(x, y)" with one decimal each. */
    @JvmStatic
    fun i(packed: Long): String {
        val x = Float.fromBits((packed ushr 32).toInt())
        // toInt keeps the low 32 bits, which hold y.
        val y = Float.fromBits(packed.toInt())
        // Locale.ROOT keeps the decimal point a dot whatever the device language.
        return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", x) + ", " +
            String.format(java.util.Locale.ROOT, "%.1f", y) + ")"
    }
}
