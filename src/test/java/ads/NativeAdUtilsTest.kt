/*
 * Checks NativeAdUtils.nativeAdsFlow, an extension on a flow of native ads that also takes a flag
 * flow. With the flag true, the first emission is an empty list. With the flag false, the ads pass
 * through unchanged.
 */
package ads

import fxc.dev.fox_ads.nativeAd.NativeAdUtils
import fxc.dev.fox_ads.nativeAd.UnitedNativeAd
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NativeAdUtilsTest {
    @Test
    fun emitsEmptyListWhileFlagIsOn() = runBlocking {
        val ads = listOf(UnitedNativeAd("ad"))
        with(NativeAdUtils) {
            assertEquals(emptyList<UnitedNativeAd>(), flowOf(ads).nativeAdsFlow(flowOf(true)).first())
            assertEquals(ads, flowOf(ads).nativeAdsFlow(flowOf(false)).first())
        }
    }
}
