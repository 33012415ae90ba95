package nodes

/** The owner a layout node is attached to. */
interface NodeOwner
