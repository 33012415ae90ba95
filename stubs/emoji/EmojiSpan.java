// Stands in for emoji2's emoji span: marks the text an emoji replaces.
package emoji;

public class EmojiSpan {
    public final EmojiMetadata metadata;

    public EmojiSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
