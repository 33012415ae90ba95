// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings: the settings a config is given (none are set).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun build() = FirebaseRemoteConfigSettings()
    }
}
