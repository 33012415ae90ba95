package fxc.dev.fox_ads.extensions

import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.AdView

// Sets the paid event listener on the bound ad view
class AdViewPaidEventSetter(private val adView: AdView) : (OnPaidEventListener) -> Unit {
    /**
     * The listener is passed on unchanged; any exception reaches the caller.
     */
    override fun invoke(listener: OnPaidEventListener) {
        adView.setOnPaidEventListener(listener)
    }
}
