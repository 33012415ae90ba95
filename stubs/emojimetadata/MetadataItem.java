// Stands in for emoji2's flatbuffer metadata item: a field's offset in buffer from position, 0 when absent.
package emojimetadata;

import java.nio.ByteBuffer;

public class MetadataItem {
    public final Object buffer;
    public final int position;

    public MetadataItem(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int offset(int field) {
        ByteBuffer bytes = (ByteBuffer) buffer;
        return bytes == null || bytes.limit() < position + field + 2 ? 0 : field;
    }
}
