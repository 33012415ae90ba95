/*
 * Serializes a value with the format's Json instance and prints the result through the token
 * writer.
 */
package jsonwriter

import json.JsonFormat
import serial.SerializationStrategyHolder

/** Encodes values as JSON straight into its token writer. */
class StreamingEncoder(
    @JvmField val composer: TokenWriter,
    @JvmField val json: JsonFormat,
    @JvmField val mode: WriteMode,
    @JvmField val modeReuseCache: Array<StreamingEncoder?>,
) {
    fun encodeValue(serializer: SerializationStrategyHolder, value: Any?) {
        // The value is encoded to a string first, so it reaches the writer in one print call.
        composer.print(json.json.encodeToString(serializer.strategy, value))
    }
}
