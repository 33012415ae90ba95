package channels

object ChannelCapacity {
    /** Size of a default buffered channel: the kotlinx.coroutines.channels.defaultBuffer property, else 64. */
    @JvmField
    val defaultCapacity: Int = System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull() ?: 64
}
