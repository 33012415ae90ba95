// Stands in for emoji2's glyph checker contract.
package emoji;

public interface GlyphChecker {
}
