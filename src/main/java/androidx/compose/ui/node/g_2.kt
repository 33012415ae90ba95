package androidx.compose.ui.node

import androidx.compose.ui.c_2
import nodes.NodeOwner

/** Layout node; [O] is its owner while attached, else null. */
class g_2 {
    @JvmField
    var O: NodeOwner? = null

    /** Its modifier nodes: [NodeCoordinates.e] is the head of the chain, [NodeCoordinates.d] its tail. */
    @JvmField
    val e0 = NodeCoordinates()

    @JvmField
    var parent: g_2? = null

    /** Its parent, or null at the root. */
    fun q(): g_2? = parent

    class NodeCoordinates {
        @JvmField var e = c_2()
        @JvmField var d = e
    }
}
