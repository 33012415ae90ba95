/*
 * Draws a 40dp square bitmap holding a filled circle and the name's first character, upper-cased
 * and in white.
 */
package avatars

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/** A round avatar with the first letter of a name, in a colour that the name picks. */
class AvatarBitmapFactory(private val context: Context) {
    fun create(name: String): Bitmap {
        val size = (40 * context.resources.displayMetrics.density).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val colors = intArrayOf(0xFF1565C0.toInt(), 0xFF2E7D32.toInt(), 0xFFC62828.toInt(), 0xFF6A1B9A.toInt(), 0xFFEF6C00.toInt())
        // floorMod keeps the index in 0..4 even for a negative hashCode (e.g. -7 gives 3), so a
        // name keeps its colour.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colors[Math.floorMod(name.hashCode(), colors.size)] })
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = size / 2f; textAlign = Paint.Align.CENTER }
        // Offsetting by half of ascent plus descent centres the glyph vertically; an empty name
        // leaves just the circle.
        canvas.drawText(name.take(1).uppercase(), size / 2f, size / 2f - (text.descent() + text.ascent()) / 2, text)
        return bitmap
    }
}
