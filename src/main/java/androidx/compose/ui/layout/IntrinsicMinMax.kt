package androidx.compose.ui.layout

/** Compose's IntrinsicMinMax (internal to Compose UI). */
enum class IntrinsicMinMax { Min, Max }
