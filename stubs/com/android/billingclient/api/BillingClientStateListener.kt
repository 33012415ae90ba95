// Stand-in for Play Billing's BillingClientStateListener: told when the client's connection is set up or lost.
package com.android.billingclient.api

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}
