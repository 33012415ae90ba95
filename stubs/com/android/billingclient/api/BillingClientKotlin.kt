// Stand-in for Play Billing's Kotlin extensions (billing-ktx): suspend calls on the stand-in BillingClient and their result classes.
package com.android.billingclient.api

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class PurchaseHistoryResult(val billingResult: BillingResult, val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)

class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

/**
 * Each call answers at once from the client's local state without suspending, whereas billing-ktx
 * suspends until Play replies.
 */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult = productDetails(params)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult = purchases(params.productType)

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult =
    purchaseHistory(params.productType)

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult = acknowledge(params.purchaseToken)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult = consume(params.purchaseToken)
