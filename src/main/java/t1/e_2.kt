package t1

/** Compose's ModifierLocalModifierNode: a node that provides modifier locals through [k]. */
interface e_2 {
    fun k(): Map

    /** Compose's ModifierLocalMap. */
    interface Map {
        fun c(key: h_2): Boolean

        /**
         * The return type is Any?, so callers must handle a null result.
         */
        fun e(key: h_2): Any?
    }
}
