/*
 * Gives views code a View.setClickAction that forwards to misc's function, which is imported under
 * an alias so the two names don't clash.
 */
package views

import android.view.View
import misc.setClickAction as setMiscClickAction

fun View.setClickAction(listener: (Any?) -> Unit) = setMiscClickAction(listener)
