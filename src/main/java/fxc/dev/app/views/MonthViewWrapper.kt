/*
 * Lays out a month grid as a MonthView that draws the days, with up to 42 clickable cell views
 * (six rows of seven) stacked over it. setDays stores the days, the listener and the background
 * flag, then builds the cells through populateDays when a cell size is known. The callback given
 * to b_2.Q in init does the same while needsRebuild is still false. Every rebuild removes all
 * children and inflates a fresh MonthView into binding, so updateDays must follow the rebuild.
 * onLayout then measures and places the cells from the current width and height.
 */
package fxc.dev.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.SingleViewBinding
import com.google.android.play.core.appupdate.b_2
import com.scheduleagenda.calendar.R
import fxc.dev.app.extensions.AppExtensions
import models.CalendarDay
import util.ColorUtils

class MonthViewWrapper(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {
    /**
     * Twice the pixel size of normal_text_size, kept free above the first row of cells.
     */
    private val topPadding = resources.getDimensionPixelSize(R.dimen.normal_text_size).toFloat().toInt() * 2
    private var sidePadding = 0
    private var clearBackground = true
    private var cellWidth = 0f
    private var cellHeight = 0f

    private val inflater = LayoutInflater.from(context)
    private var days = ArrayList<CalendarDay>()

    private var binding = SingleViewBinding.inflateMonthView(inflater, this)

    /**
     * Set true by populateDays; the init callback skips its rebuild whenever it is set.
     */
    private var needsRebuild = false

    /**
     * Read when a cell is clicked rather than captured when the cell is built.
     */
    private var listener: ((CalendarDay) -> Unit)? = null

    init {
        updatePadding()

        b_2.Q(this) {
            if (!needsRebuild && days.isNotEmpty()) {
                updateCellSize()
                populateDays()
                (binding.contentView as MonthView).updateDays(days, clearBackground)
            }
        }
    }

    private fun populateDays() {
        removeAllViews()
        binding = SingleViewBinding.inflateMonthView(inflater, this)
        needsRebuild = true

        var dayIndex = 0
        for (i in 0..5) {
            for (j in 0..6) {
                // dayIndex advances even when no day exists, so cells stop where the list ends,
                // and days past the 42nd get no cell.
                val currentDay = days.getOrNull(dayIndex++) ?: continue
                // Example: with cellWidth 100 and sidePadding 40, column 2 gives x 240.
                val x = j * cellWidth + sidePadding
                val y = i * cellHeight + topPadding
                val cell = inflateAndLayout(x, y)

                cell.setOnClickListener {
                    listener?.invoke(currentDay)
                }
            }
        }
    }

    private fun inflateAndLayout(x: Float, y: Float): View {
        val view = inflater.inflate(R.layout.month_view_background, this, false)
            ?: throw NullPointerException("rootView")
        val cell = SingleViewBinding(view, view, 3).root

        with(cell) {
            if (clearBackground) {
                background = null
            }
            // Sizes are truncated to whole pixels, so a cellWidth of 101.6 gives cells 101 px
            // wide.
            layoutParams.width = cellWidth.toInt()
            layoutParams.height = cellHeight.toInt()
            // Setting x and y stores them as translations from the view's left and top, which
            // onLayout relies on.
            this.x = x
            this.y = y
        }
        return cell.also { addView(it) }
    }

    private fun updateCellSize() {
        // Example: a width of 740 with sidePadding 40 gives cellWidth 100, and a height of 660
        // with topPadding 60 gives cellHeight 100.
        cellWidth = (width - sidePadding) / 7f
        cellHeight = (height - topPadding) / 6f
    }

    private fun updatePadding() {
        sidePadding = if (AppExtensions.getConfig(context).showWeekNumbers) {
            resources.getDimensionPixelSize(R.dimen.smaller_text_size) * 2
        } else {
            0
        }
    }

    fun applyTheme() {
        val monthView = binding.contentView as MonthView
        // Each call flips print mode, so calling it twice restores the original colors.
        monthView.isPrintMode = !monthView.isPrintMode
        val color = if (monthView.isPrintMode) {
            monthView.resources.getColor(R.color.theme_light_text_color)
        } else {
            com.simplemobiletools.commons.extensions.ActivityExtensions.getTextColor(monthView.context)
        }
        monthView.textColor = color
        monthView.textPaint.color = color
        // Grid lines use the text color at 25 percent alpha.
        monthView.gridPaint.color = ColorUtils.adjustAlpha(0.25f, monthView.textColor)
        monthView.invalidate()
        monthView.refresh()
    }

    fun setDays(newDays: ArrayList<CalendarDay>, withBackground: Boolean, listener: ((CalendarDay) -> Unit)?) {
        updatePadding()
        updateCellSize()
        this@MonthViewWrapper.listener = listener
        this@MonthViewWrapper.days = newDays
        clearBackground = !withBackground
        // Cells are built only when both sizes are nonzero (not, for example, when width equals
        // sidePadding); otherwise only the MonthView receives the days.
        if (cellWidth != 0f && cellHeight != 0f) {
            populateDays()
        }
        (binding.contentView as MonthView).updateDays(this.days, clearBackground)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        updateCellSize()

        val rowWidth = cellWidth.toInt()
        var currentRowWidth = rowWidth
        val maxRowWidth = paddingRight + r - l
        var rowIndex = 0
        var columnIndex = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Only the cells are placed here; the MonthView keeps the position set by the normal
            // layout.
            if (child is MonthView) continue
            child.measure(
                MeasureSpec.makeMeasureSpec(
                    cellWidth.toInt(),
                    MeasureSpec.EXACTLY
                ),
                MeasureSpec.makeMeasureSpec(
                    cellHeight.toInt(),
                    MeasureSpec.EXACTLY
                )
            )

            // Subtracting the translation keeps the drawn position (layout plus translation) on
            // the grid point, so a cell with translationX 240 is laid out at 0 and drawn at 240.
            val newX = columnIndex * cellWidth + sidePadding - child.translationX
            val newY = rowIndex * cellHeight + topPadding - child.translationY
            val childWidth = child.measuredWidth

            child.layout(
                newX.toInt(),
                newY.toInt(),
                (newX + childWidth).toInt(),
                (newY + child.measuredHeight).toInt()
            )
            currentRowWidth += childWidth
            // The running width starts at one cell. With maxRowWidth 700 and cells 100 wide, it
            // passes 700 after the seventh child, so the next child wraps to a new row.
            // paddingRight raises this limit.
            if (currentRowWidth <= maxRowWidth) {
                columnIndex++
            } else {
                columnIndex = 0
                rowIndex++
                currentRowWidth = childWidth
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
