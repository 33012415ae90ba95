// Stand-in for Play Billing's BillingClient.Builder (obfuscated here as misc.BillingClientBuilder): builds the stand-in BillingClient.
package misc

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

class BillingClientBuilder(context: Context) {
    private var listener: PurchasesUpdatedListener? = null

    fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

    /** The stand-in has no pending purchases of its own; kept for the callers' set-up. */
    fun enablePendingPurchases() = apply { }

    /**
     * Unlike Play Billing, build never checks that pending purchases were enabled.
     */
    fun build() = BillingClient(requireNotNull(listener) { "A PurchasesUpdatedListener must be set" })
}
