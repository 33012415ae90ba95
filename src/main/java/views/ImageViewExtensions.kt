package views

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

object ImageViewExtensions {
    /** Shows a round swatch of [color]; one as light as [backgroundColor] gets a grey edge so that it stays visible. */
    @JvmStatic
    fun applyFillColor(view: ImageView, color: Int, backgroundColor: Int) {
        view.setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
            // Only an exact colour match gets the 2 px grey edge; a merely similar colour gets
            // none.
            if (color == backgroundColor) setStroke(2, 0xFF808080.toInt())
        })
    }
}
