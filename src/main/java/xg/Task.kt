package xg

/** A unit of work for a coroutine scheduler, with its submission time and context. */
abstract class Task(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: NonBlockingContext,
) : Runnable
