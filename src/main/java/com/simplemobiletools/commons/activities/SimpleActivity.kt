package com.simplemobiletools.commons.activities

import androidx.appcompat.app.AppCompatActivity

/** A screen whose scroll listeners report its content's offset. */
open class SimpleActivity : AppCompatActivity() {
    /** The list offset last reported, kept by the recycler scroll listener. */
    @JvmField
    var lastScrollY = 0

    /** The content scrolled from [oldScrollY] to [scrollY]; screens that react to it override this. */
    open fun onContentScrolled(scrollY: Int, oldScrollY: Int) {}
}
