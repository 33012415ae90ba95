package androidx.compose.ui.layout

import s1.g_2

/** Compose's DefaultIntrinsicMeasurable: [measurable] measured for its [minMax] intrinsic [widthHeight]. */
class h_2(
    @JvmField val measurable: g_2,
    @JvmField val minMax: IntrinsicMinMax,
    @JvmField val widthHeight: IntrinsicWidthHeight,
    @JvmField val kind: Int,
)
