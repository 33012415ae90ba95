package jsonwriter

/** Writes JSON tokens to a sink. */
open class TokenWriter(@JvmField val sink: JsonSink) {
    /**
     * Passes text to the sink unchanged; open so a subclass can change it.
     */
    open fun print(text: String) = sink.write(text)
}
