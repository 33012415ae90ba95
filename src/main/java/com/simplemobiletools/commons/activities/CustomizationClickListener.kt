/*
 * When kind is 4, opens a single-choice dialog of the activity's theme labels in the map's key
 * order; other kinds do nothing.
 */
package com.simplemobiletools.commons.activities

import android.app.AlertDialog
import android.view.View

/** The customization screen's clicks; [kind] 4 is the theme holder, which opens the theme picker. */
class CustomizationClickListener(private val activity: CustomizationActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind != 4) return
        val ids = activity.themeOptions.keys.toList()
        val names = ids.map { activity.themeOptions[it]!!.label }.toTypedArray()
        // A current id that isn't a key gives -1, so no row starts checked.
        AlertDialog.Builder(activity).setSingleChoiceItems(names, ids.indexOf(activity.currentThemeId)) { dialog, which ->
            activity.currentThemeId = ids[which]
            // The id is set first because the name, colours and save visibility below all read
            // currentThemeId.
            activity.binding.themeName.text = activity.getCurrentThemeName()
            activity.refreshThemeViews()
            activity.setupThemeViews()
            activity.refreshActionState()
            dialog.dismiss()
        }.show()
    }
}
