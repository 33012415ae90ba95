package callbacks

/**
 * Two-argument callback (Kotlin's Function2): Java code calls invoke(a, b), Kotlin code passes a lambda.
 */
fun interface ResultCallback {
    operator fun invoke(first: Any?, second: Any?): Any?
}
