package app.ui.color

/** The storage-access dialog's modes; each names what the user is asked to pick. */

/** The SD card's root folder. */
object SdCardPermissionRequest

/** Where a new file goes. */
object CreateDocumentRequest

/** The folder at [path]. */
class SafPathWrapper(val path: String)

/** A USB device's root folder. */
object OtgPermissionRequest
