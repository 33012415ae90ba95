/*
 * A View that declares no drawing or state of its own.
 */
package fxc.dev.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

class WeeklyViewGrid(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
