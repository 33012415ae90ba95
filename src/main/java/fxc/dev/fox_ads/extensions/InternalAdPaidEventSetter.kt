package fxc.dev.fox_ads.extensions

import a8.v2_2
import android.os.RemoteException
import c8.c0_2
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.internal.ads.aj

// Sets the paid event listener on the bound ad's internal client, if present
class InternalAdPaidEventSetter(private val ad: aj) : (OnPaidEventListener) -> Unit {
    override fun invoke(listener: OnPaidEventListener) {
        try {
            // When c is null nothing is set and nothing is logged; a RemoteException is logged and
            // swallowed.
            ad.c?.t0(v2_2(listener))
        } catch (e: RemoteException) {
            c0_2.l("#007 Could not call remote method.", e)
        }
    }
}
