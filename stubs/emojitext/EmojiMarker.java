// Stands in for emoji2's exclusion marker: an emoji that covers the whole given text is marked excluded (flag 4).
package emojitext;

import emoji.EmojiMetadata;
import emoji.EmojiProcessCallback;

public class EmojiMarker implements EmojiProcessCallback {
    public final String text;

    public EmojiMarker(String text, int unused) {
        this.text = text;
    }

    @Override
    public boolean handle(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        if (start == 0 && end == text.length()) metadata.flags |= 4;
        return false;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
