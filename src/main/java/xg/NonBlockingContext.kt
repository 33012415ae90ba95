package xg

/** Context of tasks that never block: nothing to do after a task. */
object NonBlockingContext {
    /**
     * Does nothing, so calling it zero or many times changes nothing.
     */
    fun afterTask() {}
}
