package channels

import kotlinx.coroutines.channels.BufferOverflow

/**
 * Buffered channel that drops an element (oldest or latest, per [onBufferOverflow]) when full.
 */
class OverflowChannel<E>(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    onUndeliveredElement: ((E) -> Unit)?,
) : kotlinx.coroutines.channels.a_2<E>(capacity, onUndeliveredElement, onBufferOverflow)
