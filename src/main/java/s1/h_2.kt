package s1

/** Compose's IntrinsicMeasureScope; [layoutDirection] is android.util.LayoutDirection's. */
interface h_2 {
    /**
     * An android.util.LayoutDirection value: 0 is left-to-right, 1 is right-to-left.
     */
    val layoutDirection: Int
}
