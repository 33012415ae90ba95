package fxc.dev.fox_tracking.inHouse

import api.ApiService
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object InHouseRetrofitClient {
    /**
     * Built on first access only and then shared by every tracker instance.
     */
    val apiService by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .apply {
                addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
                // These timeouts are in milliseconds, so each phase gets 30 ms before OkHttp gives
                // up.
                connectTimeout(30, TimeUnit.MILLISECONDS)
                readTimeout(30, TimeUnit.MILLISECONDS)
                writeTimeout(30, TimeUnit.MILLISECONDS)
            }

        val json = Json {
            // Fields in responses that the models do not declare are skipped instead of failing
            // decoding.
            ignoreUnknownKeys = true
        }
        val converterFactory = json.asConverterFactory("application/json".toMediaType())

        Retrofit.Builder()
            .baseUrl("https://events.example/api/")
            .client(okHttpClient.build())
            .addConverterFactory(converterFactory)
            .build()
            .create(ApiService::class.java)
    }
}
