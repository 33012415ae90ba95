/*
 * An AppCompat checkbox subclass with no added behaviour, open for further subclassing.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet

open class MyAppCompatCheckbox(context: Context, attrs: AttributeSet? = null) : androidx.appcompat.widget.AppCompatCheckBox(context, attrs)
