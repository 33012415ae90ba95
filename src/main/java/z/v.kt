package z

import androidx.compose.foundation.MutatePriority

/** Compose's ScrollableState: [c] runs [block] as a scroll of the given priority. */
interface v {
    /**
     * With MutatePriority, a higher-priority mutation cancels one that is running.
     */
    suspend fun c(priority: MutatePriority, block: suspend Any.() -> Unit)
}
