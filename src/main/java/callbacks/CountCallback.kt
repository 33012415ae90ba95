package callbacks

/**
 * One-argument callback: Java code calls invoke(value), Kotlin code passes a lambda.
 */
fun interface CountCallback {
    operator fun invoke(value: Any?)
}
