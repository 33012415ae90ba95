package sg

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** Coroutines' Android main-dispatcher factory: the main looper's handler. */
class a_2 : wg.k_2 {
    /**
     * Each call builds a new dispatcher, named Main, on the main looper.
     */
    override fun createDispatcher(): MainCoroutineDispatcher =
        Handler(Looper.getMainLooper()).asCoroutineDispatcher("Main")
}
