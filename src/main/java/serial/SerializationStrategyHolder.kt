package serial

import kotlinx.serialization.SerializationStrategy

/** The serializer of the values to write. */
class SerializationStrategyHolder(@JvmField val strategy: SerializationStrategy<Any?>)
