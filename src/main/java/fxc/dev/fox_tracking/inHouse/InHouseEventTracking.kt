/*
 * Sends one purchase record per receipt to the in-house events API on a background IO scope, and
 * returns to the caller at once.
 */
package fxc.dev.fox_tracking.inHouse

import android.util.Log
import api.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logs
import model.PurchaseRequest
import purchase.InAppReceipt

class InHouseEventTracking(private val appId: String) {
    /**
     * Errors thrown inside a launched call, such as a failed postPurchase, end up here and are
     * only logged, so they never reach the caller.
     */
    private val scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e -> Logs.logD("Log purchase event failed: $e") })

    private val apiService: ApiService by lazy { InHouseRetrofitClient.apiService }

    fun logPurchaseEvent(purchase: InAppReceipt) {
        scope.launch {
            val request = PurchaseRequest(appId, purchase.details.productID)
            val response = apiService.postPurchase(request)
            Log.d("AAA", "Log purchase event success: $response.")
            Logs.logD("$response.")
        }
    }
}
