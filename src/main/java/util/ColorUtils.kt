package util

import android.graphics.Color
import kotlin.math.roundToInt

/**
 * Example: alpha 255 at factor 0.5 is 127.5, which rounds to 128.
 */
object ColorUtils {
    /** The colour with its alpha scaled by [factor]. */
    @JvmStatic
    fun adjustAlpha(factor: Float, color: Int): Int =
        Color.argb((Color.alpha(color) * factor).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
}
