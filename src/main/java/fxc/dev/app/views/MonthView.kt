/*
 * Paints the month straight onto the canvas from the days set by updateDays, with no child views.
 * onDraw splits the area below topPadding, less a side strip when week numbers are on, into 7 by 6
 * cells. It letters the weekdays of the first seven days, draws grid lines if updateDays asked for
 * them, and paints the first 42 days. refresh and updateDays only change state and invalidate, so
 * the new drawing appears on the next frame.
 */
package fxc.dev.app.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.calendar.platform.CalendarUtils
import com.scheduleagenda.calendar.R
import com.simplemobiletools.commons.extensions.ActivityExtensions
import fxc.dev.app.extensions.AppExtensions
import models.CalendarDay
import util.ColorUtils

/**
 * Draws a month grid of 7 by 6 days under a band of weekday letters: each day's number (faded
 * outside the month), a disc behind today, and one bar per event in its event's colour.
 */
class MonthView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Twice the normal text size is reserved above the grid for the weekday letters, whose
     * baseline sits at 70% of that height.
     */
    private val topPadding = resources.getDimensionPixelSize(R.dimen.normal_text_size) * 2
    private val todayColor = resources.getColor(R.color.month_today_color, null)
    var isPrintMode = false
    var textColor = ActivityExtensions.getTextColor(context)
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textSize = resources.getDimension(R.dimen.normal_text_size)
        textAlign = Paint.Align.CENTER
    }
    val gridPaint = Paint().apply { color = ColorUtils.adjustAlpha(0.25f, textColor) }
    private val todayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = todayColor }
    private val eventPaint = Paint()
    var days = ArrayList<CalendarDay>()
        private set
    private var drawGrid = true

    fun updateDays(newDays: ArrayList<CalendarDay>, clearBackground: Boolean) {
        days = newDays
        drawGrid = clearBackground
        invalidate()
    }

    /** Print mode marks today in the text colour instead of the accent. */
    fun refresh() {
        // Only refresh reapplies this, so a change to isPrintMode needs a refresh call afterwards.
        todayPaint.color = if (isPrintMode) textColor else todayColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // When week numbers are on, a strip twice the smaller text size wide is left at the left
        // of every row.
        val side = if (AppExtensions.getConfig(context).showWeekNumbers) {
            resources.getDimensionPixelSize(R.dimen.smaller_text_size) * 2
        } else {
            0
        }
        // For a 700 by 650 view with a 50 px top band and no side strip, each cell is 700/7 = 100
        // wide and 600/6 = 100 high.
        val cellWidth = (width - side) / 7f
        val cellHeight = (height - topPadding) / 6f
        val textSize = textPaint.textSize
        days.take(7).forEachIndexed { i, day ->
            val letter = CalendarUtils.parseDayCode(day.code).dayOfWeek().asShortText.take(1)
            canvas.drawText(letter, side + (i + 0.5f) * cellWidth, topPadding * 0.7f, textPaint)
        }
        if (drawGrid) {
            // Seven lines for six rows: the top edge of each row plus the bottom edge of the last.
            for (row in 0..6) canvas.drawLine(side.toFloat(), topPadding + row * cellHeight, width.toFloat(), topPadding + row * cellHeight, gridPaint)
        }
        // Saved because each day recolours textPaint; it is restored after the loop.
        val textColorNow = textPaint.color
        days.take(42).forEachIndexed { i, day ->
            val left = side + (i % 7) * cellWidth
            val top = topPadding + (i / 7) * cellHeight
            val centerX = left + cellWidth / 2
            val baseline = top + textSize * 1.2f
            if (day.isToday) {
                canvas.drawCircle(centerX, baseline - textSize * 0.35f, textSize * 0.9f, todayPaint)
            }
            textPaint.color = if (day.isToday) Color.WHITE else if (day.isThisMonth) textColorNow else ColorUtils.adjustAlpha(0.5f, textColorNow)
            canvas.drawText(day.value.toString(), centerX, baseline, textPaint)
            // Draws at most three event bars per day, stacked half a text size apart below the
            // number.
            day.eventColors.take(3).forEachIndexed { k, color ->
                eventPaint.color = color
                val barTop = baseline + textSize * 0.4f + k * textSize * 0.5f
                canvas.drawRect(left + 4, barTop, left + cellWidth - 4, barTop + textSize * 0.4f, eventPaint)
            }
        }
        textPaint.color = textColorNow
    }
}
