package z0

/** Compose's Modifier companion, the empty modifier [b]. */
object i_2 : k_2 {
    /**
     * Returns this object itself, never a new modifier.
     */
    val b: k_2
        get() = this
}
