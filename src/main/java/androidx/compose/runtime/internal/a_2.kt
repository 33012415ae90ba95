package androidx.compose.runtime.internal

import androidx.compose.runtime.d_2

/** Compose's ComposableLambda: composable content called with one argument. */
fun interface a_2 {
    /**
     * The content's result is returned and may be null.
     */
    fun g(arg: Any?, composer: d_2, changed: Int): Any?
}
