package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class MyRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
