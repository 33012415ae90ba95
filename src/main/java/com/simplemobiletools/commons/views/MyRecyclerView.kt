package com.simplemobiletools.commons.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class MyRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    // drag-select auto-scroll: up or down by autoScrollStep pixels every autoScrollDelay ms,
    // posted on autoScrollHandler
    @JvmField var scrollingUp = false
    @JvmField var scrollingDown = false
    /**
     * A step of 0 moves nothing, so auto-scroll stays idle until a step is set.
     */
    @JvmField var autoScrollStep = 0
    @JvmField var autoScrollDelay = 25L
    /**
     * Bound to the main looper, so posted scroll steps run on the UI thread.
     */
    @JvmField val autoScrollHandler = Handler(Looper.getMainLooper())
}
