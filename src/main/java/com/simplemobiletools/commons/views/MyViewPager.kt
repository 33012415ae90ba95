/*
 * A ViewPager subclass that adds nothing and stays open for subclassing.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet

open class MyViewPager(context: Context, attrs: AttributeSet? = null) : androidx.viewpager.widget.ViewPager(context, attrs)
