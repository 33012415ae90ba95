// Stands in for emoji2's default glyph checker: a paint, and a per-thread builder for the text checked.
package emoji;

import android.text.TextPaint;

public class DefaultGlyphChecker implements GlyphChecker {
    public static final ThreadLocal STRING_BUILDER = new ThreadLocal();
    public final TextPaint paint = new TextPaint();
}
