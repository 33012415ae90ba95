package androidx.compose.ui

import z0.k_2

/** Compose's CombinedModifier: [outer] then [inner]. */
class a_2(@JvmField val outer: k_2, @JvmField val inner: k_2) : k_2
