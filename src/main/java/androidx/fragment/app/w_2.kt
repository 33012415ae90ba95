package androidx.fragment.app

import android.content.Context

/** Fragment under a shrunk name; U is requireContext. */
open class w_2 : Fragment() {
    /**
     * Throws IllegalStateException when the fragment is not attached to a context.
     */
    fun U(): Context = requireContext()
}
