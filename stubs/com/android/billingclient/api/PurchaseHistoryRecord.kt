// Stand-in for Play Billing's PurchaseHistoryRecord: the latest purchase of a product, as history.
package com.android.billingclient.api

class PurchaseHistoryRecord(val products: List<String>, val purchaseToken: String)
