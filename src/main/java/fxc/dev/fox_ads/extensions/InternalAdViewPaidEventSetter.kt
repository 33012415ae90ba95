package fxc.dev.fox_ads.extensions

import a8.v2_2
import android.os.RemoteException
import c8.c0_2
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.internal.ads.fm

// Sets the paid event listener on the bound ad's internal client
class InternalAdViewPaidEventSetter(private val adView: fm) : (OnPaidEventListener) -> Unit {
    override fun invoke(listener: OnPaidEventListener) {
        try {
            // The listener is wrapped in v2_2 first; a RemoteException is logged and swallowed,
            // leaving no listener set.
            adView.a.z2(v2_2(listener))
        } catch (e: RemoteException) {
            c0_2.h("Failed to setOnPaidEventListener", e)
        }
    }
}
