// Stands in for emoji2's emoji metadata: flags (low two bits the cached glyph check, 4 exclusion), whether it defaults to emoji style, and its metadata item.
package emoji;

import emojimetadata.MetadataItem;

public class EmojiMetadata {
    public int flags;
    public boolean defaultEmoji;
    public final MetadataItem item;

    public EmojiMetadata(MetadataItem item, boolean defaultEmoji) {
        this.item = item;
        this.defaultEmoji = defaultEmoji;
    }

    public MetadataItem getMetadataItem() {
        return item;
    }
}
