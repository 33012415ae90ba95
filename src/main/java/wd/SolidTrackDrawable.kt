package wd

import android.graphics.drawable.GradientDrawable

/** A switch track: a pill filled with one colour. */
class SolidTrackDrawable(color: Int) : GradientDrawable() {
    init {
        setColor(color)
        // A radius far beyond half the height is clamped, which rounds both ends fully.
        cornerRadius = 1000f
    }
}
