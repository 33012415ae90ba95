package fxc.dev.app.extensions

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import org.joda.time.DateTime
import java.io.File

object ContextExtensions {
    /** Writes the bitmap as a PNG into the app's pictures folder and returns the file. */
    @JvmStatic
    fun exportBitmap(context: Context, bitmap: Bitmap): File {
        // Uses the app-specific external pictures folder; that is null when storage is
        // unavailable, and the internal files folder is used instead.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        // Named to the second, so two exports in the same second share one file.
        val file = File(dir, "calendar_" + DateTime().toString("yyyyMMdd_HHmmss") + ".png")
        // PNG is lossless, so the quality of 100 has no effect. use closes the stream even if
        // compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
