package com.google.firebase.messaging

/** Small shared helpers. */
object r_2 {
    @JvmStatic
    fun D(vararg items: Any?): List<Any?> = items.toList()
}
