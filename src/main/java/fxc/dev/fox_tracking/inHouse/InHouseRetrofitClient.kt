/*
 * Builds one shared Retrofit service for the events API on first access, using OkHttp for
 * transport and kotlinx.serialization for JSON.
 */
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
     * Kotlin's lazy is synchronized by default, so callers racing on first use all get the same
     * service.
     */
    val apiService by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .apply {
                // Level NONE makes this interceptor log nothing about requests or responses.
                addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
                // Each phase gets 30 seconds before OkHttp gives up.
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
            }

        val json = Json {
            // Response fields that the models don't declare are skipped instead of failing
            // decoding.
            ignoreUnknownKeys = true
        }
        val converterFactory = json.asConverterFactory("application/json".toMediaType())

        Retrofit.Builder()
            // The events API's address is a setting: the system property inhouse.api.url, if set.
            .baseUrl(System.getProperty("inhouse.api.url") ?: "https://events.example/api/")
            .client(okHttpClient.build())
            .addConverterFactory(converterFactory)
            .build()
            .create(ApiService::class.java)
    }
}
