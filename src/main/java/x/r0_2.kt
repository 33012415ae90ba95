package x

/** Compose's VectorizedAnimationSpec. */
interface r0_2 {
    /** The duration in nanoseconds from [initial] to [target]. */
    fun g(initial: j_2, target: j_2, initialVelocity: j_2): Long

    /** The velocity at [playTimeNanos]. */
    fun c(playTimeNanos: Long, initial: j_2, target: j_2, initialVelocity: j_2): j_2
}
