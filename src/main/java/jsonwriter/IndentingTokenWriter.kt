package jsonwriter

import json.JsonFormat

/** Token writer for pretty-printed JSON (the format's own indent). */
class IndentingTokenWriter(sink: JsonSink, @JvmField val json: JsonFormat) : TokenWriter(sink)
