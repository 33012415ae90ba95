package androidx.compose.ui.text

import androidx.compose.ui.text.style.ResolvedTextDirection
import java.text.Bidi

/**
 * Laid-out text; [a] is the layout input whose field a holds the text. Paragraphs end at '\n'.
 */
class e_2(@JvmField val a: Input) {
    class Input(@JvmField val a: CharSequence)

    /** Index of the paragraph holding [offset]. */
    fun g(offset: Int): Int {
        var index = 0
        /**
         * Counts newlines before offset; an offset past the end counts them all, e.g. "a\nb" at 3
         * gives 1.
         */
        for (i in 0 until minOf(offset, a.a.length)) if (a.a[i] == '\n') index++
        return index
    }

    /** Base direction of the paragraph holding [offset]. */
    fun n(offset: Int): ResolvedTextDirection {
        // The search starts at offset - 1, so a '\n' at offset stays in the paragraph it ends;
        // e.g. "ab\ncd" at 3 starts at 3.
        val start = a.a.lastIndexOf('\n', maxOf(offset - 1, 0)).let { if (it < 0 || it >= offset) 0 else it + 1 }
        val end = a.a.indexOf('\n', start).let { if (it < 0) a.a.length else it }
        val bidi = Bidi(a.a.substring(start, end), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT)
        return if (bidi.baseIsLeftToRight()) ResolvedTextDirection.Ltr else ResolvedTextDirection.Rtl
    }

    /** Direction of the character at [offset]. */
    fun a(offset: Int): ResolvedTextDirection {
        val text = a.a.toString()
        if (text.isEmpty()) return n(offset)
        val bidi = Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT)
        // Offsets at or past the end read the last character; even levels are left-to-right.
        val level = bidi.getLevelAt(minOf(offset, text.length - 1))
        return if (level % 2 == 0) ResolvedTextDirection.Ltr else ResolvedTextDirection.Rtl
    }
}
