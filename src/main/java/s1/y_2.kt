package s1

/** Compose's MeasureScope: [v] lays out a result of the given size. */
interface y_2 {
    /**
     * width and height are in pixels. placement runs when the result is placed.
     */
    fun v(width: Int, height: Int, alignmentLines: List<Any?>, placement: (Any) -> Unit): w_2
}
