/*
 * Fills the onboarding container based on purchase state. True hands frameContainer to b_2.f, and
 * false loads a banner ad whose callback reruns refreshPurchaseState.
 */
package fxc.dev.app.activities

import com.scheduleagenda.calendar.R

internal fun OnBoardActivity.handlePurchaseState(value: Boolean) {
    if (value) {
        com.google.android.play.core.appupdate.b_2.f(binding.frameContainer)
    } else {
        com.simplemobiletools.commons.extensions.ActivityExtensions.loadBanner(
            this,
            binding.frameContainer,
            getString(R.string.ads_banner_intro_id)
        ) {
            refreshPurchaseState()
        }
    }
}
