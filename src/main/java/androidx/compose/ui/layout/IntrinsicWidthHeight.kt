package androidx.compose.ui.layout

/** Compose's IntrinsicWidthHeight (internal to Compose UI). */
enum class IntrinsicWidthHeight { Width, Height }
