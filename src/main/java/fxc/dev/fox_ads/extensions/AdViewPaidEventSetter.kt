package fxc.dev.fox_ads.extensions

import com.google.android.gms.ads.OnPaidEventListener
import u7.h_2

// Sets the paid event listener on the bound ad view
class AdViewPaidEventSetter(private val adView: h_2) : (OnPaidEventListener) -> Unit {
    /**
     * The listener is passed on unchanged; any exception reaches the caller.
     */
    override fun invoke(listener: OnPaidEventListener) {
        adView.setOnPaidEventListener(listener)
    }
}
