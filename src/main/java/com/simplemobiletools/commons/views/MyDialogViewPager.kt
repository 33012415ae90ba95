/*
 * A ViewPager subclass with no added behaviour, inflatable from XML through its two-argument
 * constructor.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

open class MyDialogViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
