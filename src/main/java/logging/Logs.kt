package logging

import timber.log.Timber

object Logs {
    @JvmStatic
    fun logD(message: String) {
        Timber.d(message)
    }
}
