package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.ui.binding.TabContentBinding

open class PatternTab(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    // the pattern layout's binding (type 2: thirdView is the PatternLockView)
    @JvmField var binding: TabContentBinding? = null
    /**
     * The hash to match and the one from the drawn pattern; both start empty.
     */
    var requiredHash = ""
    var computedHash = ""
}
