package fxc.dev.app.utils.remoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

private class AppRemoteConfigSettings : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        // Leaves the builder untouched, so the default settings apply.
    }

    companion object {
        /**
         * Shared single instance; invoking it leaves the builder unchanged, so Firebase default
         * fetch settings apply.
         */
        val instance = AppRemoteConfigSettings()

    }
}
