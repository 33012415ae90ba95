/*
 * Runs a text-only pager over the onboarding_pages string array, one full-screen centred TextView
 * per entry, linked to a dots indicator. The next button advances one page until the last page,
 * then opens the subscription screen with the splash flag and finishes. Back presses go to
 * OnBoardBackPressHandler, which is given this activity. handlePurchaseState runs once with the
 * current state and again on each premium change.
 */
package fxc.dev.app.activities

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.recyclerview.widget.RecyclerView
import app.binding.OnboardingBinding
import base.BaseActivity
import com.google.firebase.messaging.r_2
import com.scheduleagenda.calendar.R
import fxc.dev.app.dialogs.ExitDialog

/** First-run onboarding: a few pages, then the paywall; a banner unless premium. */
class OnBoardActivity : BaseActivity() {
    /**
     * Lazy without locking; it is read on the main thread, first by setContentView.
     */
    val binding: OnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        OnboardingBinding.inflate(layoutInflater)
    }
    var _lastBackPressTime = 0L
    var exitDialog: ExitDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressed = OnBoardBackPressHandler(this))
        val pages = resources.getStringArray(R.array.onboarding_pages)
        binding.pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = pages.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER
                textSize = 22f
            }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = pages[position]
            }
        }
        binding.dotsIndicator.setViewPager2(binding.pager)
        binding.nextButton.setOnClickListener {
            // For example, with three pages, positions 0 and 1 advance, and position 2 leaves for
            // the paywall.
            if (binding.pager.currentItem < pages.size - 1) {
                binding.pager.currentItem += 1
            } else {
                // Sets the same extra that the launcher sets when it opens the paywall.
                startActivity(Intent(this, SubscriptionActivity::class.java).putExtra("IS_FROM_SPLASH_KEY", true))
                finish()
            }
        }
        // Applied once before subscribing, so the banner starts in the right state and then
        // follows each change.
        handlePurchaseState(r_2.y().isPremium())
        com.simplemobiletools.commons.extensions.ActivityExtensions.onPremiumChanged(this) { handlePurchaseState(it) }
    }

    /** Hides a banner that loaded after the user became premium. */
    fun refreshPurchaseState() {
        // Only a switch to premium is acted on; a non-premium state leaves the banner as it is.
        if (r_2.y().isPremium()) handlePurchaseState(true)
    }
}
