package androidx.compose.runtime

import composition.ComposerRef

/**
 * Composer that keeps the keys of the replaceable groups now open.
 */
open class d_2 : ComposerRef {
    /**
     * Replaceable and restart groups share this one stack; each end pops the last key, whatever
     * its kind.
     */
    val openGroups = ArrayList<Int>()

    /** Starts a replaceable group. */
    fun T(key: Int) {
        openGroups.add(key)
    }

    /** Ends the innermost open group. */
    fun t(changed: Boolean) {
        // Ending with no open group does nothing instead of throwing.
        if (openGroups.isNotEmpty()) openGroups.removeAt(openGroups.size - 1)
    }

    /** Starts a restart group. */
    fun e0(key: Int) {
        openGroups.add(key)
    }

    /** Ends the innermost restart group; [block] would recompose it, and this composer does not recompose. */
    fun b(changed: Int, block: (Any?, Int) -> Unit) {
        if (openGroups.isNotEmpty()) openGroups.removeAt(openGroups.size - 1)
    }
}
