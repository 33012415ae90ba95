/*
 * Holds a string and applies replacements through a char buffer with a movable gap, so that nearby
 * edits don't rebuild the string. The first replace copies the range, plus up to 64 characters on
 * each side, into a new buffer. Later replaces inside that window move the gap and write there.
 * Replaces outside the window first fold the buffer back into text. length and toString join the
 * text outside the window with the buffer's contents around its gap.
 */
package gaptext

import gapbuffer.CharGapBuffer
import kotlin.math.max
import kotlin.math.min

/**
 * Text holder that keeps a gap buffer only around the region being edited;
 * [gapStart] and [gapEnd] mark the part of [text] that the buffer replaces.
 */
class GapTextBuilder(var text: String) {
    var gapBuffer: CharGapBuffer? = null
    var gapStart: Int = 0
    var gapEnd: Int = 0

    init {
        // -1 marks that no window has been taken from text yet; the buffer-dropping path resets
        // both fields the same way.
        gapStart = -1
        gapEnd = gapStart
    }

    fun length(): Int {
        val gapBuffer = gapBuffer ?: return text.length

        // Example: with 1000 characters, window 36..174 and a 255-char buffer with gap 67..191,
        // this gives 1000 - 138 + 131 = 993.
        return text.length - (this.gapEnd - this.gapStart) +
                (gapBuffer.capacity - (gapBuffer.gapEnd - gapBuffer.gapStart))
    }

    fun replace(start: Int, end: Int, string: String) {
        require(start <= end) {
            "start index must be less than or equal to end index: $start > $end"
        }
        require(start >= 0) {
            "start must be non-negative, but was $start"
        }

        var gapBuffer = gapBuffer

        if (gapBuffer == null) {
            // The buffer is sized for the string plus 64 characters of context on each side.
            // Example: replace(100, 110, "abc") on 1000 characters copies text 36..100 to buffer
            // 0..64, "abc" to 64..67 and text 110..174 to 191..255, leaving gap 67..191 and window
            // 36..174.
            val buffer = CharArray(max(255, string.length + 128))
            val leftpad = min(start, 64)
            val rightpad = min(text.length - end, 64)

            text.toCharArray(buffer, 0, start - leftpad, start)
            text.toCharArray(buffer, buffer.size - rightpad, end, end + rightpad)
            string.toCharArray(buffer, leftpad, 0, string.length)

            this.gapBuffer = CharGapBuffer(
                data = buffer,
                gapStart = leftpad + string.length,
                gapEnd = buffer.size - rightpad,
            )
            gapStart = start - leftpad
            gapEnd = end + rightpad
            return
        }

        // These convert the range into positions within the buffer's contents, counted from the
        // window start.
        var gapStart: Int = start - this.gapStart
        var gapEnd: Int = end - this.gapStart

        if (gapStart >= 0 && gapEnd <= (gapBuffer.capacity - (gapBuffer.gapEnd - gapBuffer.gapStart))) {
            // This is how many characters the string needs beyond what the replaced range and the
            // current gap can free.
            val growSize = string.length - (gapEnd - gapStart) -
                    (gapBuffer.gapEnd - gapBuffer.gapStart)

            if (growSize > 0) {
                // Double the capacity until the replacement fits into the gap.
                var newSize = gapBuffer.capacity
                // Example: capacity 255 and growSize 10 double once to 510. The text after the gap
                // moves so that it stays flush with the new array end.
                do {
                    newSize *= 2
                } while (newSize - gapBuffer.capacity < growSize)
                val newData = CharArray(newSize)

                gapBuffer.data.copyInto(
                    destination = newData,
                    endIndex = gapBuffer.gapStart
                )

                val afterGap = gapBuffer.capacity - gapBuffer.gapEnd

                gapBuffer.data.copyInto(
                    destination = newData,
                    destinationOffset = newSize - afterGap,
                    startIndex = gapBuffer.gapEnd,
                    endIndex = gapBuffer.gapEnd + afterGap,
                )

                gapBuffer.data = newData
                gapBuffer.capacity = newSize
                gapBuffer.gapEnd = newSize - afterGap
            }

            // Move the gap so that it covers the range being replaced.
            if (gapStart < gapBuffer.gapStart && gapEnd <= gapBuffer.gapStart) {
                // The range lies wholly before the gap, so the characters between the range end
                // and the gap move right by the gap size and the range joins the gap.
                val shift = gapBuffer.gapStart - gapEnd

                with(gapBuffer) {
                    data.copyInto(
                        destination = data,
                        destinationOffset = gapEnd + (gapBuffer.gapEnd - gapBuffer.gapStart),
                        startIndex = gapEnd,
                        endIndex = this.gapStart
                    )

                    this.gapStart = gapStart
                    this.gapEnd -= shift
                }
            } else if (gapStart < gapBuffer.gapStart && gapEnd >= gapBuffer.gapStart) {
                // The range starts before the gap and reaches into it, so the gap only widens back
                // to the range start and forward past the covered contents.
                with(gapBuffer) {
                    this.gapEnd += -this.gapStart + gapEnd
                    this.gapStart = gapStart
                }
            } else {
                // The range starts at or after the gap, and content index i sits at data index i
                // plus the gap size. The contents between the gap and the range start therefore
                // move left, and the gap is set to cover the range.
                with(gapBuffer) {
                    val newEnd = gapStart +
                            (gapBuffer.gapEnd - gapBuffer.gapStart)

                    data.copyInto(
                        destination = data,
                        destinationOffset = this.gapStart,
                        startIndex = this.gapEnd,
                        endIndex = newEnd,
                    )

                    this.gapStart += newEnd - this.gapEnd
                    this.gapEnd = (newEnd - gapStart) + gapEnd
                }
            }

            string.toCharArray(
                destination = gapBuffer.data,
                destinationOffset = gapBuffer.gapStart,
                startIndex = 0,
                endIndex = string.length
            )

            with(gapBuffer) {
                gapBuffer.gapStart += string.length
            }
        } else {
            // The range falls outside the window, so everything is flattened into text and the
            // buffer is dropped. The recursive call then takes the first branch and opens a fresh
            // window around the range.
            text = toString()
            this.gapBuffer = null
            this.gapStart = -1
            this.gapEnd = this.gapStart

            return replace(start, end, string)
        }
    }

    override fun toString(): String  {
        val gapBuffer = gapBuffer ?: return text
        val builder = StringBuilder()

        builder.append(text, 0, gapStart)
        builder.append(
            gapBuffer.data,
            0,
            gapBuffer.gapStart
        )

        val afterGap = gapBuffer.capacity - gapBuffer.gapEnd

        // StringBuilder.append with a char array takes an offset and a length, hence afterGap
        // instead of an end index.
        builder.append(gapBuffer.data, gapBuffer.gapEnd, afterGap)
        builder.append(text, gapEnd, text.length)

        return builder.toString()
    }
}
