package androidx.compose.ui.node

import androidx.compose.ui.c_2
import hitpath.HitList
import hitpath.HitTestSource
import nodes.NodeOwner

/** Layout node; [O] is its owner while attached, else null. */
class g_2 {
    @JvmField
    var O: NodeOwner? = null

    /**
     * Its coordinates: [NodeCoordinates.e] is the head of its modifier chain, [NodeCoordinates.d] its tail;
     * the pointer-input role keeps its coordinates in [NodeCoordinates.b].
     */
    @JvmField
    val e0 = NodeCoordinates()

    @JvmField
    var parent: g_2? = null

    /** Its parent, or null at the root. */
    fun q(): g_2? = parent

    /** Adds this node to [hits]: the stand-in node covers every position. */
    fun u(position: Long, hits: HitList, isTouch: Boolean, isInLayer: Boolean) {
        // The position and flags are not read; every call adds this node once.
        hits.add(this)
    }

    class NodeCoordinates {
        @JvmField var b: Any? = null
        @JvmField var e = c_2()
        /**
         * d starts as the same node as e, so a new chain's head and tail are one node.
         */
        @JvmField var d = e
    }

    companion object {
        @JvmField val o0_3 = HitTestSource()
    }
}
