package app.ui.color

import app.ui.binding.ColorPickerBinding

object ColorHelpers {
    /** The colour as #RRGGBB. */
    @JvmStatic
    fun formatColor(color: Int): String = String.format("#%06X", color and 0xFFFFFF)

    /** The colour picker's value at [index] of [hsv] changed: the hex field shows the colour, [callback] gets the value. */
    @JvmStatic
    fun updateColor(picker: ColorPickerBinding, hsv: FloatArray, index: Int, callback: (Float) -> Unit) {
        picker.hexText.setText(formatColor(android.graphics.Color.HSVToColor(hsv)))
        callback(hsv[index])
    }
}
