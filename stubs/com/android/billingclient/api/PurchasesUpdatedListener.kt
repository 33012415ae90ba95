// Stand-in for Play Billing's PurchasesUpdatedListener: told of purchases made through the client.
package com.android.billingclient.api

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?)
}
