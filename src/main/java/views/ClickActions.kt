package views

import android.view.View
import callbacks.CountCallback
import misc.setClickAction as setMiscClickAction

fun View.setClickAction(listener: CountCallback) = setMiscClickAction(listener)
