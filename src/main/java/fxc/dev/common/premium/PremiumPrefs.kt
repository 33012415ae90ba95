/*
 * Persists two premium flags, subscribed and unlocked by code, both defaulting to false.
 */
package fxc.dev.common.premium

import com.chibatching.kotpref.KotprefModel

object PremiumPrefs : KotprefModel() {
    var isSubscribed by booleanPref(false)
    var isUnlockByCode by booleanPref(false)
}
