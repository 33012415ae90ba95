/*
 * Billing periods of a subscription product: week, month or year.
 */
package fxc.dev.fox_billing.model

enum class IAPProductPeriods { WEEKLY, MONTHLY, YEARLY }
