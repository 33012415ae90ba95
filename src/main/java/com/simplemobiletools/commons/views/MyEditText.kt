/*
 * An AppCompat edit text subclass that adds nothing and stays open for subclassing.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class MyEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
