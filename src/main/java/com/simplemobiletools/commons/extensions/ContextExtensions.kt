@file:JvmName("ContextExtensions")

package com.simplemobiletools.commons.extensions

import android.content.Context
import android.content.res.Configuration

/** Whether the system shows its dark mode now. */
fun Context.isDarkThemeActive() =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
