/*
 * Builds the language picker list from a fixed table of name, flag drawable and code.
 */
package fxc.dev.app.activities.language

import androidx.lifecycle.ViewModel
import app.language.Language
import com.scheduleagenda.calendar.R
import java.util.Locale

/** The languages the app offers. */
class LanguageVM : ViewModel() {
    /** Every language, the one of [code] checked; with no app language ("") the device's. */
    fun getLanguages(code: String): List<Language> {
        // An empty code falls back to the device language; for example, a device set to "fr"
        // checks French. A device language missing from the table leaves no row checked.
        val current = code.ifEmpty { Locale.getDefault().language }
        return LANGUAGES.map { (name, image, languageCode) -> Language(name, image, languageCode, languageCode == current) }
    }

    private companion object {
        /**
         * Table order is list order; at most one row is checked, since the codes differ.
         */
        val LANGUAGES = listOf(
            Triple("English", R.drawable.ic_flag_en, "en"),
            Triple("Español", R.drawable.ic_flag_es, "es"),
            Triple("Français", R.drawable.ic_flag_fr, "fr"),
            Triple("Deutsch", R.drawable.ic_flag_de, "de"),
            Triple("Português", R.drawable.ic_flag_pt, "pt"),
            Triple("Italiano", R.drawable.ic_flag_it, "it"),
        )
    }
}
