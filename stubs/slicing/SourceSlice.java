// Stands in for Play Core's slice of a patch source (bytes start to end of it).
package slicing;

import com.google.android.play.core.assetpacks.d_2;

import java.io.IOException;
import java.io.InputStream;

public final class SourceSlice {
    public final d_2 source;
    public final long start;
    public final long end;

    public SourceSlice(d_2 source, long start, long length) {
        this.source = source;
        this.start = start;
        this.end = start + length;
    }

    public InputStream openStream(long offset, long length) throws IOException {
        return source.openStream(start + offset, length);
    }
}
