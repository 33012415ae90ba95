package fxc.dev.app.utils

import com.chibatching.kotpref.KotprefModel

object AppPref : KotprefModel() {
    var hadTrackFirstTimeOpen: Boolean by booleanPref()
    /**
     * Defaults to true, so a fresh install reads as first launch until set false.
     */
    var isFirstLaunch: Boolean by booleanPref(true)
    private var selectedLanguageId: Int by intPref()
    var isDarkTheme: Boolean by booleanPref()
    /** The theme kept on the customization screen; -1 until one is saved. */
    var themeId: Int by intPref(-1)
}
