package app.ui.color

object ColorHelpers {
    /** The colour as #RRGGBB. */
    @JvmStatic
    fun formatColor(color: Int): String = String.format("#%06X", color and 0xFFFFFF)
}
