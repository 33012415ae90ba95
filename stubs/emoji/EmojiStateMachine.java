// Stands in for emoji2's matching state machine: state 2 while a sequence matches, 1 otherwise.
package emoji;

import java.util.Arrays;

public class EmojiStateMachine {
    public final EmojiNode root;
    public final boolean useEmojiAsDefaultStyle;
    public final int[] defaultStyleExceptions;
    public int state = 1;
    public EmojiNode currentNode;
    public EmojiNode flushNode;
    public int matchCount;
    public int lastCodePoint;

    public EmojiStateMachine(EmojiNode root, boolean useEmojiAsDefaultStyle, int[] defaultStyleExceptions) {
        this.root = root;
        this.useEmojiAsDefaultStyle = useEmojiAsDefaultStyle;
        this.defaultStyleExceptions = defaultStyleExceptions;
        currentNode = root;
    }

    public void reset() {
        state = 1;
        currentNode = root;
        matchCount = 0;
    }

    /** Whether the code point matched shows as an emoji: by default, after U+FE0F, or when emoji style is the default and it is no exception. */
    public boolean isEmojiPresentation() {
        if (currentNode.metadata.defaultEmoji || lastCodePoint == 0xFE0F) return true;
        return useEmojiAsDefaultStyle && (defaultStyleExceptions == null
                || Arrays.binarySearch(defaultStyleExceptions, lastCodePoint) < 0);
    }
}
