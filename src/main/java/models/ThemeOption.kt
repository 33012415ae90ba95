package models

/** One entry of the theme picker: its colour resources (0 where the user picks them) and its name. */
class ThemeOption(val textColorId: Int, val backgroundColorId: Int, val label: String, val primaryColorId: Int)
