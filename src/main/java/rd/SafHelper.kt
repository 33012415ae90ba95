package rd

import android.content.Context
import android.os.Environment

object SafHelper {
    /** How many segments [path]'s first folder under its storage root has (internal storage, or /storage/<volume>). */
    @JvmStatic
    fun getSafKind(context: Context, path: String): Int {
        val internal = Environment.getExternalStorageDirectory().absolutePath
        // The empty part before the leading slash counts in take(3), so /storage/AB12-CD34/Music
        // gives root /storage/AB12-CD34: two segments, so 3.
        val root = if (path.startsWith(internal)) internal else path.split('/').take(3).joinToString("/")
        return root.split('/').count { it.isNotEmpty() } + 1
    }
}
