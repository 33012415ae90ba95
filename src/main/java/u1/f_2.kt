package u1

import androidx.compose.ui.c_2

/** Compose's DelegatingNode: [U] is the first node it delegates to. */
open class f_2 : c_2() {
    /**
     * Null until a delegate is set.
     */
    @JvmField var U: c_2? = null
}
