package androidx.compose.ui.node

import hitpath.HitList
import hitpath.HitTestSource
import nodes.NodeOwner

/** Layout node; [O] is its owner while attached, else null. */
class g_2 {
    @JvmField
    var O: NodeOwner? = null

    /** Pointer-input role: [e0] holds its coordinates in [NodeCoordinates.b]; [u] hit-tests a position. */
    @JvmField
    val e0 = NodeCoordinates()

    /** Adds this node to [hits]: the stand-in node covers every position. */
    fun u(position: Long, hits: HitList, isTouch: Boolean, isInLayer: Boolean) {
        hits.add(this)
    }

    class NodeCoordinates {
        @JvmField var b: Any? = null
    }

    companion object {
        @JvmField val o0_3 = HitTestSource()
    }
}
