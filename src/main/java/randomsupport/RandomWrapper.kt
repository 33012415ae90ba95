package randomsupport

/** Kotlin's platform random: a kotlin.random.Random drawing from a java.util.Random. */
abstract class RandomWrapper : kotlin.random.Random() {
    abstract fun randomSource(): java.util.Random

    /** The upper [bitCount] bits of the source's next int. */
    override fun nextBits(bitCount: Int): Int =
        randomSource().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)

    /**
     * Unlike nextBits(0), which masks to 0, this keeps all 32 bits.
     */
    override fun nextInt(): Int = randomSource().nextInt()
}
