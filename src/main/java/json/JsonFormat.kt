package json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/** A JSON format; [settings] is its configuration. */
class JsonFormat(@JvmField val json: Json = Json) {
    /**
     * Read from json on every call, so it always matches that instance.
     */
    val settings: JsonConfiguration
        get() = json.configuration
}
