package com.simplemobiletools.commons.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.appbar.MaterialToolbar
import com.scheduleagenda.calendar.R
import fxc.dev.app.utils.AppPref
import models.ThemeOption
import ui.actions.SaveMenuItemListener
import ui.actions.ThemeSetupRunnable

/**
 * The theme customization screen: the theme in use is named, a pick from the theme options shows its
 * name and colours and enables save, and save keeps it (its id, and the dark flag the screens read).
 */
class CustomizationActivity : SimpleActivity() {
    /**
     * Keyed by theme id; insertion order is the order the picker lists the themes in.
     */
    @JvmField val themeOptions = LinkedHashMap<Int, ThemeOption>()
    /**
     * Theme ids 1 to 8; getCurrentThemeId falls back to 0 when the saved id is not an option and
     * the dark flag is off.
     */
    @JvmField val themeDark = 1
    @JvmField val themeDarkRed = 2
    @JvmField val themeWhite = 3
    @JvmField val themeBlackWhite = 4
    @JvmField val themeCustom = 5
    @JvmField val themeShared = 6
    @JvmField val themeAutoLightDark = 7
    @JvmField val themePlatform = 8

    /** A theme another app shares; none reaches this app. */
    @JvmField var sharedTheme: ThemeOption? = null

    /** The theme picked on this screen. */
    @JvmField var currentThemeId = 0
    lateinit var binding: Binding

    class Binding(val root: View) {
        @JvmField val toolbar: MaterialToolbar = root.findViewById(R.id.customization_toolbar)!!
        @JvmField val themeHolder: View = root.findViewById(R.id.customization_theme_holder)!!
        @JvmField val themeName: TextView = root.findViewById(R.id.customization_theme)!!
        @JvmField val themeLabel: TextView = root.findViewById(R.id.customization_theme_label)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.activity_customization, null))
        setContentView(binding.root)
        binding.toolbar.inflateMenu(R.menu.menu_customization)
        binding.toolbar.setOnMenuItemClickListener(SaveMenuItemListener(this))
        ThemeSetupRunnable(this).run()
    }

    fun getPlatformThemeName(): String = getString(R.string.platform_theme)

    /** The kept theme: its saved id, else light or dark as the dark flag says. */
    fun getCurrentThemeId() = AppPref.themeId.takeIf { it in themeOptions } ?: if (AppPref.isDarkTheme) themeDark else 0

    /**
     * Empty when the picked id has no option, as for the starting id 0 before any pick.
     */
    fun getCurrentThemeName() = themeOptions[currentThemeId]?.label ?: ""

    /** Shows the picked theme's text and background colours on this screen (custom ones have none). */
    fun refreshThemeViews() {
        // A zero background id means the option brings no colours, so the screen keeps the ones it
        // has.
        val option = themeOptions[currentThemeId]?.takeIf { it.backgroundColorId != 0 } ?: return
        binding.root.setBackgroundColor(getColor(option.backgroundColorId))
        binding.themeName.setTextColor(getColor(option.textColorId))
        binding.themeLabel.setTextColor(getColor(option.textColorId))
    }

    /** Shows the picked theme's primary colour on the toolbar. */
    fun setupThemeViews() {
        // A zero primary id leaves the toolbar's colour as it is.
        val option = themeOptions[currentThemeId]?.takeIf { it.primaryColorId != 0 } ?: return
        binding.toolbar.setBackgroundColor(getColor(option.primaryColorId))
    }

    /** Save shows only while the pick differs from the kept theme. */
    fun refreshActionState() {
        // Compares with the saved theme, so once saveChanges stores the pick the item hides again.
        binding.toolbar.menu.findItem(R.id.save).isVisible = currentThemeId != getCurrentThemeId()
    }

    fun saveChanges() {
        // Options without a background keep the previous dark flag; only the id is saved.
        val background = themeOptions[currentThemeId]?.backgroundColorId ?: 0
        // Dark means relative luminance under 0.5: black (0.0) is dark, white (1.0) is light.
        if (background != 0) AppPref.isDarkTheme = ColorUtils.calculateLuminance(getColor(background)) < 0.5
        // Stored after the dark flag and before refreshActionState, which reads it back to hide
        // save.
        AppPref.themeId = currentThemeId
        refreshActionState()
    }
}
