// Stands in for emoji2's processing callback: told of each emoji found, and what processing gives back.
package emoji;

public interface EmojiProcessCallback {
    boolean handle(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
