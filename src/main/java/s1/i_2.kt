package s1

/** Compose's IntrinsicsMeasureScope: [scope] measured in [layoutDirection]. */
class i_2(@JvmField val scope: h_2, override val layoutDirection: Int) : h_2
