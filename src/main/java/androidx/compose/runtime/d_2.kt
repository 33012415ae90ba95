package androidx.compose.runtime

import composition.ComposerRef

/**
 * Composer that keeps the keys of the replaceable groups now open.
 */
open class d_2 : ComposerRef {
    val openGroups = ArrayList<Int>()

    /** Starts a replaceable group. */
    fun T(key: Int) {
        openGroups.add(key)
    }

    /** Ends the innermost open group. */
    fun t(changed: Boolean) {
        if (openGroups.isNotEmpty()) openGroups.removeAt(openGroups.size - 1)
    }
}
