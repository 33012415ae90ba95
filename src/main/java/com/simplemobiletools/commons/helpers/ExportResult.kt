package com.simplemobiletools.commons.helpers

/** How an export ended. */
enum class ExportResult { EXPORT_OK, EXPORT_FAIL }
