package events

/** Revenue of one paid ad event, in whole currency units. */
data class AdRevenueInfo(@JvmField val revenue: Double, @JvmField val currency: String, @JvmField val network: String)
