package fxc.dev.common.premium

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Premium state kept in [PremiumPrefs]: a subscription or an unlock by code gives premium. */
class BaseManager : PremiumManager {
    private val premiumState = MutableStateFlow(PremiumPrefs.isSubscribed || PremiumPrefs.isUnlockByCode)
    val premiumFlow: StateFlow<Boolean> = premiumState.asStateFlow()

    override fun isPremium(): Boolean = premiumState.value

    override fun updatePremiumState(isPremium: Boolean) {
        PremiumPrefs.isSubscribed = isPremium
        // Only the subscription flag is written; an unlock by code keeps premium on when it is
        // false.
        premiumState.value = isPremium || PremiumPrefs.isUnlockByCode
    }
}
