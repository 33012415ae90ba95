package t1

/** Compose's ModifierLocal: a key whose [a] factory gives the value when no node provides one. */
class h_2(@JvmField val a: Factory) {
    /**
     * This is a fun interface, so a lambda can serve as the factory.
     */
    fun interface Factory {
        fun d(): Any?
    }
}
