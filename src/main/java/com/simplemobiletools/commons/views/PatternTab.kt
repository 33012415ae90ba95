package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

open class PatternTab(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
