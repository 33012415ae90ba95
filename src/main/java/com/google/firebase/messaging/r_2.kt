package com.google.firebase.messaging

/** Small shared helpers. */
object r_2 {
    @JvmStatic
    fun <T> D(vararg items: T): List<T> = items.toList()
}
