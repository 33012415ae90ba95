package rg

/** Coroutines' CoroutineExceptionHandler. */
typealias t_2 = kotlinx.coroutines.CoroutineExceptionHandler
