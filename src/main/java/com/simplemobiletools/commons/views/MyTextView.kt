/*
 * An AppCompat text view subclass with no added behaviour, open for subclassing.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class MyTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
