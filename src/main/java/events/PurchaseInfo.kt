package events

import fxc.dev.fox_tracking.entity.PurchaseTracking.Periods

/** A purchase as the analytics trackers report it. */
data class PurchaseInfo(
    @JvmField val revenue: Double,
    @JvmField val currency: String,
    @JvmField val orderId: String,
    @JvmField val productType: Periods
)
