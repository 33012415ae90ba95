/*
 * Adds a premium check to PremiumStore and shares one lazily built BaseManager.
 */
package fxc.dev.common.premium

import premium.PremiumStore

interface PremiumManager : PremiumStore {
    fun isPremium(): Boolean

    companion object {
        val INSTANCE by lazy {
            BaseManager()
        }
    }
}
