package trackingmodel

import fxc.dev.fox_tracking.entity.PurchaseTracking.Periods

/** A bought product as billing reports it: price in whole units, type "subs" or "inapp". */
data class PurchaseInfo(val id: String, val price: Double, val currency: String, val productType: String, val period: Periods)
