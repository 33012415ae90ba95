package tasks

/** An undispatched coroutine that may itself restore the thread context. */
interface UndispatchedResume {
    /** Whether the caller should restore the previous thread context. */
    fun shouldRestoreContext(): Boolean
}
