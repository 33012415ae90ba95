package click

import android.view.View

/**
 * Click listener set by setClickAction: a click hands [view] to [listener].
 */
class ClickDispatcher(val listener: (Any?) -> Unit, val action: Int, val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.invoke(view)
    }
}
