package q0

import androidx.compose.ui.c_2

/** Compose's MutableVector of nodes: a growing array. */
class h_2(@JvmField var content: Array<c_2?>) {
    @JvmField var size = 0

    /** Adds [node] at the end. */
    fun b(node: c_2) {
        // Doubles when full, for example 4 slots to 8, so an empty starting array cannot grow.
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }
}
