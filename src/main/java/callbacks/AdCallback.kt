package callbacks

/**
 * No-argument callback (Kotlin's Function0): Java code calls invoke(), Kotlin code passes a lambda.
 */
fun interface AdCallback {
    operator fun invoke(): Any?
}
