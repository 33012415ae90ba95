package gapbuffer

/**
 * Characters in [data] with a gap from [gapStart] (inclusive) to [gapEnd] (exclusive).
 */
class CharGapBuffer(var data: CharArray, var gapStart: Int, var gapEnd: Int) {
    /**
     * Capacity 16 with a gap from 4 to 10 holds 10 characters.
     */
    var capacity: Int = data.size
}
