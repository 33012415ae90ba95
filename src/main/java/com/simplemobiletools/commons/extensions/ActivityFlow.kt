package com.simplemobiletools.commons.extensions

import android.app.Activity

/** Leaves the screen through [next]. */
fun Activity.r0(next: () -> Unit) {
    // Runs next at once, on the caller's thread.
    next()
}
