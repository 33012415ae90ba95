/*
 * Each id is read from the application's string resources through App.instance every time its
 * getter runs, so nothing is cached here and a changed resource value is picked up on the next
 * read.
 */
package xe

import com.scheduleagenda.calendar.R
import fxc.dev.app.App

/** The app's ad unit ids, from string resources. */
object AdUnitIds {
    val appOpen: String get() = App.instance.getString(R.string.ads_open_app_id)
    val interstitial: String get() = App.instance.getString(R.string.ads_interstitial_id)
    val rewarded: String get() = App.instance.getString(R.string.ads_rewarded_id)
    val nativeAd: String get() = App.instance.getString(R.string.ads_native_id)
    val banner: String get() = App.instance.getString(R.string.ads_banner_id)
    val secondBanner: String get() = App.instance.getString(R.string.ads_banner_2_id)
}
