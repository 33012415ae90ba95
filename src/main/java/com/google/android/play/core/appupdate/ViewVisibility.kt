package com.google.android.play.core.appupdate

import android.view.View

/** Shows the view. */
fun View.h() {
    // Only sets visibility; a view already visible stays as it is.
    visibility = View.VISIBLE
}
