package logging

import timber.log.Timber

/** Holder of the app's logger. */
object Logs {
    @JvmField
    val logger = Logger("App")

    @JvmStatic
    fun logD(message: String) {
        // This goes to Timber, not logger, and Timber drops it while no tree is planted.
        Timber.d(message)
    }
}
