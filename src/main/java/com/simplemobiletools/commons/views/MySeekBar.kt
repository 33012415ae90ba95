/*
 * A SeekBar subclass with no added behaviour, open for subclassing.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet

open class MySeekBar(context: Context, attrs: AttributeSet? = null) : android.widget.SeekBar(context, attrs)
