/*
 * Tints an image view by setting the colour as its colour filter.
 */
package views

import android.widget.ImageView

object ImageTinting {
    @JvmStatic
    fun tint(view: ImageView, color: Int) = view.setColorFilter(color)
}
