/*
 * An AppCompat auto-complete text field subclass with nothing added, open for subclasses.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet

open class MyAutoCompleteTextView(context: Context, attrs: AttributeSet? = null) : androidx.appcompat.widget.AppCompatAutoCompleteTextView(context, attrs)
