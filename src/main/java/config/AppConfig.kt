package config

import android.content.Context

/** The calendar screens' settings, in the app's preferences. */
class AppConfig(context: Context) {
    /**
     * The private file "Prefs"; any code that reads these settings must use the same name.
     */
    private val prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    /** Whether a day's events that tie are ordered by their primary sort key instead of their secondary one. */
    fun getSortFlag(): Boolean = prefs.getBoolean("sort_descending", false)
}
