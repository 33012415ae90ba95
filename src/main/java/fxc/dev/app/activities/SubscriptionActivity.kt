/*
 * Shows a list of purchasable products, keeps track of which one the user picked, and starts a
 * purchase for that product when the button is tapped. The product list from BillingManager is
 * combined with the selectedIndex state, so each tap in the adapter re-emits the list with new
 * selection flags. The collector stores the picked product in selectedProduct for the button to
 * read. When the screen was opened from the splash flow, a non-empty purchase update or a back
 * press opens MainActivity before finishing. The app-open ads flag is set in onStart and cleared
 * only in onDestroy.
 */
package fxc.dev.app.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import misc.setClickAction
import com.bumptech.glide.AdsManager
import com.bumptech.glide.d_2
import com.google.android.play.core.appupdate.h
import com.scheduleagenda.calendar.R
import com.simplemobiletools.commons.extensions.r0
import fxc.dev.app.utils.AppPref
import fxc.dev.fox_billing.manager.BillingManager
import app.compat.BaseActivity
import iap.Product
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.ui.ProductAdapter
import app.binding.SubscriptionScreenBinding

class SubscriptionActivity : BaseActivity() {
    /**
     * Lazy without synchronization; it is first touched by setContentView on the main thread.
     */
    val binding: SubscriptionScreenBinding by lazy(LazyThreadSafetyMode.NONE) {
        SubscriptionScreenBinding.inflate(layoutInflater)
    }
    lateinit var productAdapter: ProductAdapter
    
    /**
     * Starts at 0, so the first product is marked selected before the user taps anything.
     */
    private val selectedIndex = MutableStateFlow(0)

    private val billingManager: BillingManager by lazy { d_2.R() }
    /**
     * Stays null until a list arrives that has a row matching selectedIndex; while null, the
     * button does nothing.
     */
    private var selectedProduct: Product? = null
    private var isFromSplash = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AppPref.isFirstLaunch = false

        isFromSplash = intent.getBooleanExtra("IS_FROM_SPLASH_KEY", false)

        // Sets DEFAULT_CODE and finishes on every back press, starting MainActivity first only
        // when launched from the splash flow; all of this runs inside the lambda given to r0.
        onBackPressedDispatcher.addCallback {
            r0 {
                if (isFromSplash) {
                    val intent = Intent(this@SubscriptionActivity, MainActivity::class.java)
                    startActivity(intent)
                }
                setResult(DEFAULT_CODE)
                finish()
            }
        }

        val color = getColor(R.color.black)
        window.statusBarColor = color
        window.navigationBarColor = color

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        productAdapter = ProductAdapter(
            this,
            onProductSelected = { _, index -> selectedIndex.value = index }
        )
        binding.recyclerView.adapter = productAdapter

        binding.secondaryText.setClickAction {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)))
            startActivity(intent)
        }
        binding.detailText.setClickAction {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.term_of_use_url)))
            startActivity(intent)
        }

        binding.image.setClickAction {
            // Routes through the dispatcher so the image follows the same path as a system back
            // press.
            onBackPressedDispatcher.onBackPressed()
        }

        // Returning true consumes the long press so no normal click follows it.
        binding.primaryText.setOnLongClickListener {
            val dialog = BillingCodeDialog(this)
            dialog.show()
            true
        }

        // Launched in lifecycleScope, so it is cancelled if the activity is destroyed within the 3
        // seconds.
        lifecycleScope.launch {
            delay(3.seconds)
            binding.image.h()
        }

        // Product lists that arrive while finishing are dropped. Example: products [A, B, C] with
        // selected 1 give [(A,false), (B,true), (C,false)].
        val productsFlow: Flow<List<Pair<Product, Boolean>>> = billingManager.productsFlow
            .filter { !isFinishing }
            .combine(selectedIndex) { products, selected ->
                products.mapIndexed { index, product -> product to (selected == index) }
            }

        lifecycleScope.launch {
            // Collection stops when the activity is stopped and restarts from the flows when it
            // starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                productsFlow.collect { productWithSelection ->
                    productAdapter.submitList(productWithSelection)
                    // If selectedIndex is past the end of the list, no row is marked and this
                    // becomes null.
                    selectedProduct = productWithSelection.firstOrNull { it.second }?.first
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // One Unit signal per purchase update
                flow {
                    // Empty update lists are skipped, so they never trigger navigation.
                    billingManager.purchaseUpdatesFlow
                        .filter { it.isNotEmpty() }
                        .collect { emit(Unit) }
                }.collect {
                    // When not opened from splash, a purchase leaves this screen open.
                    if (isFromSplash.not()) return@collect
                    startActivities(
                        arrayOf(
                            Intent(this@SubscriptionActivity, MainActivity::class.java),
                        )
                    )
                    finish()
                }
            }
        }

        binding.button.setClickAction {
            billingManager.launchBillingFlow(this, selectedProduct ?: return@setClickAction Unit)
        }
    }

    companion object{
        /**
         * Same value as Activity.RESULT_CANCELED.
         */
        const val  DEFAULT_CODE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Re-enables the ads only on destroy, so they stay disabled while this screen is merely
        // stopped.
        AdsManager.getInstance().appOpenManager().adsDisabled = false
    }

    override fun onStart() {
        super.onStart()
        AdsManager.getInstance().appOpenManager().adsDisabled = true
    }
}
