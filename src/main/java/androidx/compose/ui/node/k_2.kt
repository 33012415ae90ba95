package androidx.compose.ui.node

import androidx.compose.ui.c_2
import q0.h_2

/** Compose's node helpers. */
object k_2 {
    /** requireLayoutNode: the layout node [node] is attached to. */
    @JvmStatic
    fun A(node: t1.e_2): g_2 =
        checkNotNull((node as c_2).a.layoutNode) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }

    /** Pops the last node of [stack], or null when there is none. */
    @JvmStatic
    fun e(stack: h_2?): c_2? {
        // A null or empty stack gives null rather than throwing.
        if (stack == null || stack.size == 0) return null
        val node = stack.content[--stack.size]
        // Clears the popped slot so the array no longer holds the node.
        stack.content[stack.size] = null
        return node
    }
}
