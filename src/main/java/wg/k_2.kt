package wg

import kotlinx.coroutines.MainCoroutineDispatcher

/** Coroutines' MainDispatcherFactory: makes the Main dispatcher. */
interface k_2 {
    /**
     * The a_2 implementation builds a new dispatcher on every call.
     */
    fun createDispatcher(): MainCoroutineDispatcher
}
