package fxc.dev.common.extension.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

internal fun <T> concat(first: Flow<T>, second: Flow<T>): Flow<T> = flow {
    // second is collected only after first completes; an error in first means second never runs.
    first.collect(this)
    second.collect(this)
}

/** Emits [value] first, then everything this flow emits. */
internal fun <T> Flow<T>.startWith(value: T): Flow<T> = concat(flowOf(value), this)
