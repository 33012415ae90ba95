package androidx.compose.ui.node

import nodes.NodeOwner

/** Layout node; [O] is its owner while attached, else null. */
class g_2 {
    @JvmField
    var O: NodeOwner? = null
}
