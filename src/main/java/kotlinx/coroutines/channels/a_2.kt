package kotlinx.coroutines.channels

/**
 * Channel of the given capacity (Channel.BUFFERED, RENDEZVOUS, UNLIMITED or a size); a full buffer
 * suspends the sender unless [onBufferOverflow] says to drop.
 */
open class a_2<E>(
    capacity: Int,
    onUndeliveredElement: ((E) -> Unit)?,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : Channel<E> by Channel(capacity, onBufferOverflow, onUndeliveredElement)
