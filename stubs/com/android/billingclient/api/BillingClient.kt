// Stand-in for Play Billing's BillingClient: a local client with no network that sells the products of
// billing-catalogue.properties. Every purchase query answers with the purchases this client holds, and it holds
// none until a test calls reportPurchase, so the app stays unpaid unless a test's own call says otherwise.
package com.android.billingclient.api

import android.app.Activity
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.Properties
import java.util.UUID

class BillingClient internal constructor(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val FEATURE_NOT_SUPPORTED = -2
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object FeatureType {
        const val SUBSCRIPTIONS = "subscriptions"
    }

    /** A purchase this client holds, with the type of its product. */
    private class Owned(val type: String, val purchase: Purchase)

    private val lock = Any()
    private val owned = LinkedHashMap<String, Owned>()   // by purchase token
    private val history = mutableListOf<Owned>()

    @Volatile
    var isReady = false
        private set

    init {
        lastBuilt = this
    }

    /** There is no service to bind: the connection is set up at once and reported to the listener. */
    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    /**
     * Only SUBSCRIPTIONS counts as supported here, while Play Billing reports other feature types
     * as supported too.
     */
    fun isFeatureSupported(feature: String): BillingResult = when {
        !isReady -> disconnected()
        feature == FeatureType.SUBSCRIPTIONS -> BillingResult(BillingResponseCode.OK)
        else -> BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature $feature is not supported")
    }

    /** Accepts the request and reports nothing: only [reportPurchase] delivers a purchase. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        if (isReady) BillingResult(BillingResponseCode.OK) else disconnected()

    /**
     * Test hook, the only way to a paid state: records a PURCHASED, unacknowledged purchase of [productId] (a
     * catalogue id), delivers it to the PurchasesUpdatedListener on the calling thread and keeps it, so that later
     * purchase queries return it.
     */
    fun reportPurchase(productId: String): Purchase {
        val details = requireNotNull(catalogue[productId]) { "$productId is not in the billing catalogue" }
        val purchase = Purchase(listOf(productId), UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED, false)
        synchronized(lock) {
            val entry = Owned(details.productType, purchase)
            owned[purchase.purchaseToken] = entry
            history.add(entry)
        }
        listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), mutableListOf(purchase))
        return purchase
    }

    internal fun productDetails(params: QueryProductDetailsParams): ProductDetailsResult {
        if (!isReady) return ProductDetailsResult(disconnected(), null)
        val found = params.productList.mapNotNull { wanted ->
            catalogue[wanted.productId]?.takeIf { it.productType == wanted.productType }
        }
        return ProductDetailsResult(BillingResult(BillingResponseCode.OK), found)
    }

    internal fun purchases(type: String): PurchasesResult {
        if (!isReady) return PurchasesResult(disconnected(), emptyList())
        val list = synchronized(lock) { owned.values.filter { it.type == type }.map { it.purchase } }
        return PurchasesResult(BillingResult(BillingResponseCode.OK), list)
    }

    /** The latest purchase of each product of [type], consumed ones included. */
    internal fun purchaseHistory(type: String): PurchaseHistoryResult {
        if (!isReady) return PurchaseHistoryResult(disconnected(), null)
        val latest = synchronized(lock) {
            history.filter { it.type == type }.associateBy { it.purchase.products }.values
                .map { PurchaseHistoryRecord(it.purchase.products, it.purchase.purchaseToken) }
        }
        return PurchaseHistoryResult(BillingResult(BillingResponseCode.OK), latest)
    }

    internal fun acknowledge(token: String): BillingResult {
        if (!isReady) return disconnected()
        synchronized(lock) {
            val entry = owned[token] ?: return BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase $token")
            owned[token] = Owned(entry.type, entry.purchase.copy(isAcknowledged = true))
        }
        return BillingResult(BillingResponseCode.OK)
    }

    internal fun consume(token: String): ConsumeResult {
        if (!isReady) return ConsumeResult(disconnected(), null)
        synchronized(lock) {
            owned.remove(token) ?: return ConsumeResult(BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase $token"), null)
        }
        return ConsumeResult(BillingResult(BillingResponseCode.OK), token)
    }

    private fun disconnected() = BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected")

    companion object {
        private const val CATALOGUE = "/billing-catalogue.properties"

        @Volatile
        private var lastBuilt: BillingClient? = null

        /** Test hook: the client built last (the app's, after App.onCreate), to call [reportPurchase] on. */
        @JvmStatic
        fun lastBuilt(): BillingClient = checkNotNull(lastBuilt) { "No BillingClient has been built" }

        /** The catalogue by product id: `<id>.type`, `.name`, `.price` (micros), `.currency`, `.period` (subs). */
        private val catalogue: Map<String, ProductDetails> by lazy {
            val props = Properties()
            val stream = checkNotNull(BillingClient::class.java.getResourceAsStream(CATALOGUE)) { "$CATALOGUE is not on the classpath" }
            stream.use { props.load(it) }
            props.stringPropertyNames().filter { it.endsWith(".type") }.map { it.removeSuffix(".type") }.associateWith { id ->
                fun value(key: String) = checkNotNull(props.getProperty("$id.$key")) { "$id.$key missing in $CATALOGUE" }
                val micros = value("price").toLong()
                val currency = value("currency")
                // Prices are formatted in the US locale whatever the device's; Play formats them
                // for the user. E.g. 990000 micros in USD gives "$0.99".
                val price = NumberFormat.getCurrencyInstance(Locale.US).apply { this.currency = Currency.getInstance(currency) }
                    .format(micros / 1_000_000.0)
                when (val type = value("type")) {
                    ProductType.SUBS -> ProductDetails(id, type, value("name"), value("name"), null, listOf(
                        ProductDetails.SubscriptionOfferDetails("offer:$id", ProductDetails.PricingPhases(listOf(
                            ProductDetails.PricingPhase(price, micros, currency, value("period")))))))
                    ProductType.INAPP -> ProductDetails(id, type, value("name"), value("name"),
                        ProductDetails.OneTimePurchaseOfferDetails(price, micros, currency), null)
                    else -> error("$id.type must be ${ProductType.SUBS} or ${ProductType.INAPP}")
                }
            }
        }
    }
}
