package s1

import androidx.compose.ui.layout.h_2

/** Compose's MeasurePolicy: [e] measures the measurables under packed constraints. */
fun interface v {
    /**
     * constraints packs the minimum and maximum width and height into one Long.
     */
    fun e(scope: i_2, measurables: List<h_2>, constraints: Long): w_2
}
