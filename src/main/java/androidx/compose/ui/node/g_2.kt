package androidx.compose.ui.node

import androidx.compose.ui.c_2
import nodes.NodeOwner

/** Layout node; [O] is its owner while attached, else null. */
class g_2 {
    @JvmField
    var O: NodeOwner? = null

    /** Its modifier nodes. */
    @JvmField
    val e0 = Chain()

    @JvmField
    var parent: g_2? = null

    /** Its parent, or null at the root. */
    fun q(): g_2? = parent

    /** Compose's NodeChain: [e] is its head, [d] its tail. */
    class Chain {
        @JvmField var e = c_2()
        @JvmField var d = e
    }
}
