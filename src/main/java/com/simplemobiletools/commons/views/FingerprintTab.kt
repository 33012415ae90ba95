/*
 * A plain RelativeLayout subclass that adds no behaviour and is left open.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet

open class FingerprintTab(context: Context, attrs: AttributeSet? = null) : android.widget.RelativeLayout(context, attrs)
