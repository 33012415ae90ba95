package fxc.dev.app.utils.remoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's remote config: fetches and activates the latest values. */
class RemoteConfigHelper {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    fun fetchAndActivate(onComplete: () -> Unit) {
        // onComplete runs after success or failure alike; the result is not checked.
        remoteConfig.fetchAndActivate().addOnCompleteListener { onComplete() }
    }
}

typealias RemoteConfigManager = RemoteConfigHelper
