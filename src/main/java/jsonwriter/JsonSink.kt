package jsonwriter

/** Receives JSON text. */
fun interface JsonSink {
    /**
     * May be called many times per document, once per printed piece.
     */
    fun write(text: String)
}
