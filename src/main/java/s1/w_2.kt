package s1

/** Compose's MeasureResult. */
interface w_2 {
    /**
     * Both are sizes in pixels.
     */
    val width: Int
    val height: Int
}
