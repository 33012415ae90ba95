/*
 * An AppCompat radio button subclass that adds nothing and is kept open for subclassing.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

open class MyCompatRadioButton(context: Context, attrs: AttributeSet? = null) : AppCompatRadioButton(context, attrs)
