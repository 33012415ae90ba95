package retry

import com.android.billingclient.api.BillingClient
import fxc.dev.fox_billing.manager.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/** Retries for the billing connection and for calls that need it. */
object RetryPolicies {
    private const val MAX_RETRIES = 3
    private const val BASE_DELAY_MS = 1000L
    private val connectionRetries = AtomicInteger(0)
    /**
     * SupervisorJob keeps one failing block from cancelling later retries.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun resetConnectionRetryPolicyCounter() {
        connectionRetries.set(0)
    }

    /** Runs [block] again after a growing delay, at most [MAX_RETRIES] times until the counter is reset. */
    fun connectionRetryPolicy(block: () -> Unit) {
        // getAndIncrement gives concurrent callers distinct attempts, so at most three retries
        // run.
        val attempt = connectionRetries.getAndIncrement()
        // The fourth and later calls do nothing until resetConnectionRetryPolicyCounter.
        if (attempt >= MAX_RETRIES) return
        scope.launch {
            // Delays of 1000, 2000 and 4000 ms for attempts 0, 1 and 2.
            delay(BASE_DELAY_MS shl attempt)
            block()
        }
    }

    /** Runs [block] once the client is ready, reconnecting through [manager] first while it is not. */
    fun taskExecutionRetryPolicy(client: BillingClient, manager: BillingManager, block: () -> Any?) {
        scope.launch {
            var attempt = 0
            while (!client.isReady && attempt < MAX_RETRIES) {
                manager.connect()
                // The same doubling applies here; after three failed reconnects, block is dropped,
                // not run.
                delay(BASE_DELAY_MS shl attempt++)
            }
            if (client.isReady) block()
        }
    }
}
