package androidx.compose.ui

import androidx.compose.ui.node.g_2

/**
 * Compose's Modifier.Node: [a] is the node itself, [S] tells it is attached, [K] is the node before
 * it in its chain and [L] its child, [c] its kinds and [d] the kinds of it and its children;
 * [layoutNode] is the layout node it is attached to.
 */
open class c_2 {
    /**
     * a starts as the node itself; k_2.A reads layoutNode through it.
     */
    @JvmField var a: c_2 = this
    @JvmField var S = false
    @JvmField var K: c_2? = null
    @JvmField var L: c_2? = null
    @JvmField var c = 0
    @JvmField var d = 0
    /**
     * k_2.A throws while this is still null.
     */
    @JvmField var layoutNode: g_2? = null
}
