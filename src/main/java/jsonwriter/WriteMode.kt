package jsonwriter

/** The JSON structure an encoder writes. */
enum class WriteMode { OBJ, LIST, MAP, POLY_OBJ }
