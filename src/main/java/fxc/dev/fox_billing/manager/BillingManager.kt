/*
 * Wraps a Play Billing client to load product details, reconcile owned purchases and finish new
 * ones. Callers first call setProducts and setBillingClient, then connect. After a successful
 * setup, onBillingSetupFinished fills productsFlow with detailed products on a background scope
 * and then calls queryPurchases. New purchases arrive through onPurchasesUpdated and go down the
 * same handlePurchases path. That path splits consumables from the rest, consumes or acknowledges
 * them, sets the premium flag, emits on purchaseUpdatesFlow and notifies listeners. pendingProduct
 * is shared state: launchBillingFlow sets it, and it is cleared when a matching purchase is
 * tracked or when the flow ends with a non-OK code.
 */
package fxc.dev.fox_billing.manager

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import extensions.firstPricingPhase
import extensions.firstSubscriptionOffer
import extensions.joinBy
import extensions.periods
import extensions.priceAmountMicros
import fxc.dev.app.activities.SubscriptionActivity
import fxc.dev.common.premium.PremiumManager
import fxc.dev.fox_billing.model.IAPProductPeriods
import fxc.dev.fox_billing.model.IAPProductType
import fxc.dev.fox_tracking.entity.PurchaseTracking.Periods
import iap.Product
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import premium.PremiumStore
import retry.RetryPolicies
import timber.log.Timber
import tracking.TrackingManager
import tracking.TrackingManagerImpl
import trackingmodel.PurchaseInfo

/**
 * This instance is both the connection listener and the purchase listener. connect passes it to
 * startConnection, so setup and disconnect callbacks come back here. onPurchasesUpdated only
 * reaches this class if the client was built with this instance as its purchases listener.
 */
class BillingManager internal constructor(trackingManager: TrackingManagerImpl,
                                          premiumManager: PremiumManager) : PurchasesUpdatedListener, BillingClientStateListener {
    private val tracking: TrackingManager = trackingManager
    private val premiumStore: PremiumStore = premiumManager
    /**
     * This is the catalog sent to queryProductDetails on setup. handlePurchases also uses it to
     * decide which purchased ids are consumable, so it should be set before the connection
     * finishes.
     */
    private var products: List<Product> = emptyList()
    /**
     * Must be assigned through setBillingClient before connect or any query. Reading it earlier
     * makes Kotlin throw UninitializedPropertyAccessException.
     */
    private lateinit var mBillingClient: BillingClient
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later setup or purchase
     * handling can still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("BillingManagerScope"))
    /**
     * Holds the product from the latest launchBillingFlow until a matching acknowledged purchase
     * is tracked, or until the flow ends with a non-OK code.
     */
    private var pendingProduct: Product? = null
    private val purchaseListeners = mutableListOf<PurchaseListener>()
    private val purchasesState = MutableStateFlow<List<Purchase>>(emptyList())
    val purchases: StateFlow<List<Purchase>> = purchasesState.asStateFlow()
    private val purchaseTokens = MutableStateFlow<Set<String>>(emptySet())
    /**
     * The unbounded extra buffer means emit never suspends waiting for slow collectors. There is
     * no replay, so collectors that subscribe later miss earlier batches.
     */
    private val purchaseUpdates = MutableSharedFlow<List<Purchase>>(extraBufferCapacity = Int.MAX_VALUE)
    val purchaseUpdatesFlow: SharedFlow<List<Purchase>> = purchaseUpdates.asSharedFlow()
    private val productsState = MutableStateFlow<List<Product>>(emptyList())
    val productsFlow: StateFlow<List<Product>> = productsState.asStateFlow()

    /**
     * Replaces the whole previous catalog rather than adding to it.
     */
    fun setProducts(vararg products: Product) {
        this.products = products.toList()
    }

    fun setBillingClient(client: BillingClient) {
        mBillingClient = client
    }

    /**
     * Listeners get every acknowledged batch, even an empty one. onProductPurchased is called only
     * for the product that launchBillingFlow started.
     */
    interface PurchaseListener {
        fun onPurchasesUpdated(purchases: List<Purchase>)
        fun onProductPurchased(product: Product)
    }

    companion object {
        @JvmStatic
        @Volatile var instance: BillingManager? = null


        /**
         * Runs up to two detail queries, one for subscriptions and one for everything else. The
         * result holds only products the store returned details for.
         */
        internal suspend  fun queryProductDetails(manager: BillingManager, productIds: List<Product>): List<Product> {
            // Products with an empty id are dropped before any query, so they never appear in the
            // result.
            val subProducts: List<Product> = productIds.filter { it.id.isNotEmpty() } .filter { it.type == IAPProductType.Subscription }
            val noSubProducts: List<Product> = productIds.filter { it.id.isNotEmpty() } .filter { it.type != IAPProductType.Subscription}

            val details = mutableListOf<Product>()
            if (subProducts.isNotEmpty()) {
                val subsQueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(subProducts.map {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it.id)
                            .setProductType(BillingClient.ProductType.SUBS.toString())
                            .build()
                    }).build()

                // The call runs on the IO dispatcher no matter which dispatcher the caller uses.
                val productSubscriptionDetailsResult = withContext(Dispatchers.IO) {
                    manager.mBillingClient.queryProductDetails(subsQueryProductDetailsParams)
                }
                // On a non-OK response this product type is left out silently. The caller may then
                // receive only one type, or an empty list.
                if(productSubscriptionDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // joinBy gets a predicate that matches a product id to a details productId.
                    // Each pair becomes a copy of the product that carries its details.
                    productSubscriptionDetailsResult.productDetailsList?.let { productDetailsList ->
                        val iapProductWithProductDetails = subProducts.joinBy(productDetailsList) { product, productDetails ->
                            product.id == productDetails.productId
                        }
                        details.addAll(iapProductWithProductDetails.map { (product, productDetails) -> product.copy(details = productDetails) })
                    }
                }
            }
            if (noSubProducts.isNotEmpty()) {
                val inAppsQueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(noSubProducts.map {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it.id)
                            .setProductType(BillingClient.ProductType.INAPP.toString())
                            .build()
                    }).build()

                val productInAppDetailsResult = withContext(Dispatchers.IO) {
                    manager.mBillingClient.queryProductDetails(inAppsQueryProductDetailsParams)
                }
                if(productInAppDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    productInAppDetailsResult.productDetailsList?.let { productDetailsList ->
                        val iapProductWithProductDetails = noSubProducts.joinBy(productDetailsList) { product, productDetails ->
                            product.id == productDetails.productId
                        }
                        details.addAll(iapProductWithProductDetails.map { (product, productDetails) -> product.copy(details = productDetails) })
                    }
                }
            }
            Timber.d("Product details: $details")
            // sortedBy is stable, so the second sort orders by type while keeping id order within
            // each type. distinctBy then keeps the first entry for each id.
            return details.sortedBy { it.id }.sortedBy { it.type }.distinctBy { it.id }


        }

        /**
         * Collects currently owned in-app purchases, plus subscription purchases when the feature
         * is supported, into one set and passes it to handlePurchases.
         */
        internal suspend fun queryPurchases(manager: BillingManager): Unit{
            val purchasesResult = mutableSetOf<Purchase>()

            // Query for existing in-app products that have been purchased.
            manager.mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            ).also {
                when(it.billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // Add in-app purchases
                        purchasesResult.addAll(it.purchasesList)
                    }
                    else -> {
                        Timber.d("Query in-app purchases failed")
                    }
                }
            }

            // Query for existing subscription products that have been purchased.
            val subscriptionsSupported = manager.mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
            // A disconnected client starts a reconnect and skips subscriptions this time. In-app
            // purchases found above are still handled below.
            val isSubscriptionSupported = when(subscriptionsSupported.responseCode) {
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                    manager.connect()
                    false
                }
                BillingClient.BillingResponseCode.OK -> true
                else -> {
                    Timber.d("Subscriptions are not supported")
                    false
                }
            }

            if (isSubscriptionSupported) {
                manager.mBillingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                ).also {
                    when(it.billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            // Add subscription purchases
                            purchasesResult.addAll(it.purchasesList)
                        }
                        else -> {
                            Timber.d("Query subscription purchases failed")
                        }
                    }
                }
            }
            Timber.d("Purchases: ${purchasesResult.map { it.products }}")
            // This runs even when nothing was found. An empty set makes
            // handleNonConsumablePurchases set premium to false and emit an empty list.
            manager.handlePurchases(purchasesResult)
        }

        /**
         * Queries subscription history, then in-app history. A failed query is only logged, so the
         * result holds whatever succeeded, possibly nothing.
         */
        internal suspend fun queryPurchaseHistory(owner: BillingManager): Set<PurchaseHistoryRecord> {
            val purchases = mutableSetOf<PurchaseHistoryRecord>()

            owner.mBillingClient.queryPurchaseHistory(
                QueryPurchaseHistoryParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
                .also {
                    when(it.billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            it.purchaseHistoryRecordList?.let { purchases.addAll(it) }
                        }
                        else -> {
                            Timber.d("Query subscription purchase history failed")
                        }
                    }
                }

            owner.mBillingClient.queryPurchaseHistory(
                QueryPurchaseHistoryParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
                .also {
                    when(it.billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            it.purchaseHistoryRecordList?.let { purchases.addAll(it) }
                        }
                        else -> {
                            Timber.d("Query in-app purchase history failed")
                        }
                    }
                }
            Timber.d("Purchase history: ${purchases.map { it.products }}")
            return purchases
        }

    }


    /**
     * Returns true only when the store answers OK. Any other code is logged and reported as false.
     */
    suspend fun acknowledgePurchase(purchase: Purchase): Boolean {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val acknowledgePurchaseResult = withContext(Dispatchers.IO) {
            mBillingClient.acknowledgePurchase(acknowledgePurchaseParams)
        }
            when(acknowledgePurchaseResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    Timber.d("Acknowledged purchase: ${purchase.products}")
                }

               else -> {
                   Timber.d("Acknowledge purchase failed")
               }
            }
        return acknowledgePurchaseResult.responseCode == BillingClient.BillingResponseCode.OK
    }


    fun launchBillingFlow(activity: SubscriptionActivity, product: Product) {
        Timber.d("Launch billing flow: $product")
        pendingProduct = product

        val productDetails = product.details ?: return
        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        if (productDetails.productType == BillingClient.ProductType.SUBS) {
            // Subscription purchases need an offer token, and the first subscription offer is
            // used. When no offer exists, an empty token is passed.
            productDetailsParamsBuilder.setOfferToken(productDetails.firstSubscriptionOffer()?.offerToken ?: "")
        }
        val productDetailsParamsList = listOf(
            productDetailsParamsBuilder.build(),
        )

        val billingParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList).build()

        // The launch call is handed to RetryPolicies.taskExecutionRetryPolicy together with the
        // client and this manager.
        RetryPolicies.taskExecutionRetryPolicy(mBillingClient, this) {
            mBillingClient.launchBillingFlow(activity, billingParams)
        }
    }

    /**
     * The isReady check keeps a second startConnection from being issued on a client that is
     * already connected.
     */
    fun connect() {
        if (!mBillingClient.isReady) {
            Timber.d("Starting billing connection")
            mBillingClient.startConnection(this)
        } else {
            Timber.d("Billing client already connected")
        }
    }

    /**
     * A failed consume is only logged. The purchase stays owned and would show up again on the
     * next queryPurchases.
     */
    private suspend fun consumePurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val consumeResult = withContext(Dispatchers.IO) {
            mBillingClient.consumePurchase(consumeParams)
        }
        consumeResult.also {
            when(it.billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    Timber.d("Consumed purchase: ${purchase.products}")
                }
                else -> {
                    Timber.d("Consume purchase failed")
                }
            }
        }
    }



    /**
     * Only PURCHASED entries are consumed. Consumables never change the premium flag or reach the
     * listeners.
     */
    private suspend fun handleConsumablePurchases(fromPurchases: List<Purchase>) {
        fromPurchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .forEach { purchase ->
                consumePurchase(purchase)
            }
    }

    /**
     * The premium flag is true when at least one purchase in this batch is acknowledged, either
     * earlier or now. For example, with one purchase already acknowledged and another whose
     * acknowledge fails, the list holds one entry and premium becomes true.
     */
    private suspend fun handleNonConsumablePurchases(fromPurchases: List<Purchase>) {
        val acknowledgedPurchases = mutableListOf<Purchase>()
        for (purchase in fromPurchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    if (acknowledgePurchase(purchase)) {
                        acknowledgedPurchases.add(purchase)
                    }
                } else {
                    acknowledgedPurchases.add(purchase)
                    Timber.d("Already acknowledged: ${purchase.products}")
                }
            }
        }

        Timber.d("Acknowledged purchases: ${acknowledgedPurchases.map { it.products }}")
        premiumStore.updatePremiumState(acknowledgedPurchases.isNotEmpty())

        // Emitting before notifying listeners means flow collectors and listeners see the same
        // list, in that order, for each batch.
        purchaseUpdates.emit(acknowledgedPurchases)

        purchaseListeners.forEach { it.onPurchasesUpdated(acknowledgedPurchases) }

        // Tracking happens only for the product started by launchBillingFlow, and only after
        // something in this batch was acknowledged.
        if (acknowledgedPurchases.isNotEmpty() && pendingProduct != null) {
            // The match checks every purchase passed in, not only the acknowledged ones. A product
            // id contained in any purchase's product list counts.
            val purchasedProducts = fromPurchases.map { it.products }
            if (purchasedProducts.any { it.contains(pendingProduct!!.id) }) {
                val product = pendingProduct!!
                // Any period other than weekly, monthly or yearly is tracked as a one-time
                // purchase.
                val period = when(product.periods) {
                    IAPProductPeriods.WEEKLY -> Periods.WEEKLY
                    IAPProductPeriods.MONTHLY -> Periods.MONTHLY
                    IAPProductPeriods.YEARLY -> Periods.YEARLY
                    else -> Periods.ONE_TIME
                }
                // Prices are reported by billing in micro units.
                val price = (product.priceAmountMicros ?: 0L) / 1_000_000.0
                // In-app products take the currency from their one-time offer. Other types take it
                // from the first pricing phase of the first subscription offer.
                val currency = if (product.type == IAPProductType.InApp) {
                    product.details?.oneTimePurchaseOfferDetails?.priceCurrencyCode
                } else {
                    product.details?.firstSubscriptionOffer()?.firstPricingPhase()?.priceCurrencyCode
                }
                val productType = if (product.type == IAPProductType.Subscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
                tracking.trackPurchase(PurchaseInfo(product.id, price, currency.toString(), productType, period))
                // pendingProduct is cleared after the listeners run, so the same product is not
                // tracked again by a later batch.
                purchaseListeners.forEach { it.onProductPurchased(pendingProduct!!) }
                pendingProduct = null
            }
        }
    }

    /**
     * A purchase counts as consumable when any of its product ids belongs to a catalog entry that
     * is both consumable and InApp. For example, with consumable in-app "coins", a purchase of
     * ["coins"] is consumed, while a purchase of ["premium"] goes to acknowledgement.
     */
    internal suspend fun handlePurchases(fromPurchases: Set<Purchase>) {
        val skuDetails: Set<String> = products.filter { it.isConsumable && it.type == IAPProductType.InApp } .map { it.id }.toSet()

        val consumables = mutableListOf<Purchase>()
        val nonConsumables = mutableListOf<Purchase>()

        // Purchases that are not in the PURCHASED state, such as pending ones, are dropped here
        // and never reach either handler.
        fromPurchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .forEach { purchase ->
                if (purchase.products.any { skuDetails.contains(it) })
                    consumables.add(purchase)
                else
                    nonConsumables.add(purchase)
            }

        Timber.d("Consumables: ${consumables.map { it.products }}, non-consumables: ${nonConsumables.map { it.products }}")

        // Consumables are handled first. Only the non-consumable step updates premium state, emits
        // and notifies listeners.
        handleConsumablePurchases(consumables)
        handleNonConsumablePurchases(nonConsumables)

    }

    /**
     * On success the connection retry counter is reset and loading starts on the background scope.
     * Details are loaded before purchases are queried, so productsFlow is filled before any
     * purchase handling in this run.
     */
    override fun onBillingSetupFinished(result: BillingResult) {
        when(result.responseCode){
            BillingClient.BillingResponseCode.OK -> {
                Timber.d("setup finished")
                RetryPolicies.resetConnectionRetryPolicyCounter()
                scope.launch {
                    productsState.value = queryProductDetails(this@BillingManager, products)
                    queryPurchases(this@BillingManager)
                }
            }
            else -> {
                // A failed setup is only logged. No reconnect is scheduled from here.
                Timber.d("setup failed")
            }
        }
    }

    /**
     * The reconnect goes through RetryPolicies.connectionRetryPolicy. The counter it uses is reset
     * in onBillingSetupFinished after a successful setup.
     */
    override fun onBillingServiceDisconnected() {
        Timber.d("service disconnected")
        RetryPolicies.connectionRetryPolicy {
            connect()
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when(result.responseCode){
            BillingClient.BillingResponseCode.OK -> {
                Timber.d("ok")
                // An OK result with a null or empty list does nothing. In that case pendingProduct
                // stays set.
                if(!purchases.isNullOrEmpty()) {
                    scope.launch {
                        handlePurchases(purchases.toSet())
                    }
                }
            }

           BillingClient.BillingResponseCode.USER_CANCELED -> {
               Timber.d("user canceled")
               pendingProduct = null
           }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                Timber.d("disconnected")
                pendingProduct = null
                connect()
            }
            // The item is already owned, so owned purchases are queried again. That re-runs
            // acknowledgement and premium state for what the account holds.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.d("already owned")
                pendingProduct = null
                scope.launch {
                    queryPurchases(this@BillingManager)
                }
            }
            else -> {
                Timber.d("unknown")
                pendingProduct = null
            }
        }
    }
}
