package models

/** One cell of a month grid: the day of month, its day code (yyyyMMdd), and the colours of its events. */
data class CalendarDay(
    val value: Int,
    val isThisMonth: Boolean,
    val isToday: Boolean,
    val code: String,
    val eventColors: ArrayList<Int>,
)
