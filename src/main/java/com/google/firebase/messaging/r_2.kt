package com.google.firebase.messaging

import fxc.dev.common.premium.BaseManager
import fxc.dev.common.premium.PremiumManager

/** Small shared helpers. */
object r_2 {
    @JvmStatic
    fun <T> D(vararg items: T): List<T> = items.toList()

    /** The app's premium state. */
    @JvmStatic
    fun y(): BaseManager = PremiumManager.INSTANCE
}
