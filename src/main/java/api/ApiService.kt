package api

import model.PurchaseRequest
import retrofit2.http.Body
import retrofit2.http.POST

/** The in-house events API. */
interface ApiService {
    /**
     * Resolved against the Retrofit base URL; call it from a coroutine.
     */
    @POST("purchase")
    suspend fun postPurchase(@Body request: PurchaseRequest): Unit
}
