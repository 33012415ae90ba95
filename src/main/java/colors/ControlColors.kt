package colors

/**
 * Colours of a control in its states, each a packed colour (ARGB in the high 32 bits).
 */
class ControlColors(vararg val colors: Long)
