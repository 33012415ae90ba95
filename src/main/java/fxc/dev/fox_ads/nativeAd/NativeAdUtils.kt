/*
 * Combines an ad-list flow with a boolean flow, emitting an empty list whenever the latest flag is
 * true.
 */
package fxc.dev.fox_ads.nativeAd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

object NativeAdUtils {
    internal fun Flow<List<UnitedNativeAd>>.nativeAdsFlow(showEmpty: Flow<Boolean>): Flow<List<UnitedNativeAd>> {
        return combine(showEmpty) { ads, hideAd ->
            return@combine if (hideAd) emptyList() else ads
        }
    }
}
