/*
 * Turns a vertical touch on the hue strip into a hue, writes it into the shared hsv array, and
 * refreshes the picker through ColorHelpers.updateColor and the hex text field. isHueBeingDragged
 * is set on down and cleared on up, so other code holding the same reference can tell that a drag
 * is in progress.
 */
package app.ui.color

import android.graphics.Color
import android.view.MotionEvent
import android.view.View

import app.ui.binding.ColorPickerBinding

import kotlin.jvm.internal.Ref.BooleanRef

class ColorHueTouchListener(
    val hueIndex: Int,
    val picker: ColorPickerBinding,
    val currentColorCallback: (Float) -> Unit,
    val isHueBeingDragged: BooleanRef,
    val hsv: FloatArray
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            isHueBeingDragged.element = true
        }

        if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
            var y = event.y
            if (y < 0f)
                y = 0f

            val hueView = picker.hueView
            if (y > hueView.measuredHeight)
                y = hueView.measuredHeight - 0.001f // keep the touch point just inside the hue view

            // The top maps to 360 and the bottom toward 0: with a height of 200 and y of 50, the
            // hue is 360 - 1.8 * 50 = 270.
            val hue = 360f - 360f / hueView.measuredHeight * y
            // 360 and 0 are the same hue, so the top edge is stored as 0.
            val newHue = if (hue == 360f) 0f else hue
            hsv[0] = newHue
            ColorHelpers.updateColor(picker, hsv, hueIndex, currentColorCallback)

            var color = Color.HSVToColor(hsv)
            val hexText = ColorHelpers.formatColor(color)
            picker.hexText.setText(hexText)

            if (event.action == MotionEvent.ACTION_UP) {
                isHueBeingDragged.element = false
            }
            return true
        }
        return false
    }
}
