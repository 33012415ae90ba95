/*
 * A GridLayoutManager subclass with the four-argument constructor that RecyclerView uses when its
 * layout manager is named in XML.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

open class MyGridLayoutManager(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    GridLayoutManager(context, attrs, defStyleAttr, defStyleRes)
