// Stands in for emoji2's metadata trie node: children by code point, and the emoji that ends here.
package emoji;

import android.util.SparseArray;

public class EmojiNode {
    public SparseArray children;
    public EmojiMetadata metadata;
}
