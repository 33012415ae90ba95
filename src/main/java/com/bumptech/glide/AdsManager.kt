package com.bumptech.glide

import ads.appopen.AdsStartup
import ads.appopen.AppOpenAdManager
import android.app.Activity
import fxc.dev.app.App
import fxc.dev.common.premium.PremiumManager
import kf.EventManager
import kotlin.time.Duration

/** The app's ads manager: ad unit ids, consent, the app-open ads and the interstitial delay. */
class AdsManager private constructor() {
    var appOpenId = ""
        private set
    var interstitialId = ""
        private set
    var rewardedId = ""
        private set
    var nativeId = ""
        private set
    var bannerId = ""
        private set
    var secondBannerId = ""
        private set
    var interstitialDelay: Duration = Duration.ZERO

    val consentManager by lazy { AdsStartup.createConsentManager(App.instance) }

    private val appOpenAdManager by lazy {
        AppOpenAdManager(appOpenId, App.instance, PremiumManager.INSTANCE, EventManager, consentManager)
    }

    fun setUpAdIds(app_open: String, interstitial: String, rewarded: String, native_: String, banner: String, banner2: String) {
        appOpenId = app_open
        interstitialId = interstitial
        rewardedId = rewarded
        nativeId = native_
        bannerId = banner
        secondBannerId = banner2
        appOpenAdManager
    }

    /** The app-open ad manager, watching the process lifecycle once the ad ids are set. */
    fun appOpenManager(): AppOpenAdManager = appOpenAdManager

    /** Gathers consent on [activity]; once ads may be requested, Mobile Ads starts and the first app-open ad loads; then [then] runs. */
    fun gatherConsent(activity: Activity, then: Runnable) {
        AdsStartup.gatherConsentThenStartAds(activity, consentManager, appOpenAdManager, then)
    }

    companion object {
        private val INSTANCE = AdsManager()

        /** [path] cut to its first [level] segments: the folder whose access is asked. */
        @JvmStatic
        fun safFolderPath(level: Int, context: android.content.Context, path: String): String =
            "/" + path.split('/').filter { it.isNotEmpty() }.take(level).joinToString("/")

        @JvmStatic
        fun getInstance(): AdsManager = INSTANCE

        /** The range from [start] up to [end], exclusive. */
        @JvmStatic
        fun range(start: Int, end: Int): IntRange = start until end

        /** A new empty file in the cache directory for a font, or null when none can be made. */
        @JvmStatic
        fun createFontTempFile(context: android.content.Context): java.io.File? {
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            return (0 until 100).map { java.io.File(context.cacheDir ?: return null, prefix + it) }
                .firstOrNull { runCatching { it.createNewFile() }.getOrDefault(false) }
        }

        /** Copies [input] into [file]; false when reading or writing fails. */
        @JvmStatic
        fun copyToFile(file: java.io.File, input: java.io.InputStream): Boolean =
            runCatching { file.outputStream().use { input.copyTo(it) } }.isSuccess

        /** Copies the raw resource [id] into [file]. */
        @JvmStatic
        fun copyResourceToFile(file: java.io.File, resources: android.content.res.Resources, id: Int): Boolean =
            resources.openRawResource(id).use { copyToFile(file, it) }

        @JvmStatic
        fun closeQuietly(closeable: java.io.Closeable?) {
            runCatching { closeable?.close() }
        }
    }
}
