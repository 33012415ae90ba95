package com.simplemobiletools.commons.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class MyRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    // drag-select auto-scroll: up (y1) or down (z1) by x1 pixels every i1 ms on handler m1
    @JvmField var y1 = false
    @JvmField var z1 = false
    @JvmField var x1 = 0
    @JvmField var i1 = 25L
    @JvmField val m1 = Handler(Looper.getMainLooper())
}
