/*
 * Purchase periods for tracking, including ONE_TIME for non-subscription purchases.
 */
package fxc.dev.fox_tracking.entity

object PurchaseTracking {
    enum class Periods { WEEKLY, MONTHLY, YEARLY, ONE_TIME }
}
