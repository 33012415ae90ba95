package com.google.firebase.messaging

import fxc.dev.common.premium.BaseManager
import fxc.dev.common.premium.PremiumManager

/** Small shared helpers. */
object r_2 {
    /** The app's premium state. */
    @JvmStatic
    fun y(): BaseManager = PremiumManager.INSTANCE
}
