/*
 * Draws one month's day numbers in a grid of 7 columns by 6 rows. The first day sits in the column
 * of its weekday, with Monday as column 0. Assigning firstDay redraws the view, and until it is
 * set nothing is drawn.
 */
package fxc.dev.app.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.scheduleagenda.calendar.R
import com.simplemobiletools.commons.extensions.ActivityExtensions
import org.joda.time.DateTime

/** One month of the year view: the day numbers of the month, Monday first, in a 7-column grid. */
class SmallMonthView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ActivityExtensions.getTextColor(context)
        textSize = resources.getDimension(R.dimen.smaller_text_size)
        textAlign = Paint.Align.CENTER
    }
    var firstDay: DateTime? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val first = firstDay ?: return
        // Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday, so a month starting on a
        // Wednesday gets offset 2.
        val offset = first.dayOfWeek - 1
        val cellWidth = width / 7f
        val cellHeight = height / 6f
        // The maximum of dayOfMonth is the length of that month, for example 29 for February in a
        // leap year.
        for (day in 1..first.dayOfMonth().maximumValue) {
            val index = offset + day - 1
            // For day 10 with offset 2, index 11 gives column 4 and row 1, and the baseline sits
            // at 0.8 of the row height.
            canvas.drawText(day.toString(), (index % 7 + 0.5f) * cellWidth, (index / 7 + 0.8f) * cellHeight, paint)
        }
    }
}
