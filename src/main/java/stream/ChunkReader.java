package stream;

import java.io.IOException;

/**
 * Reads chunks of a source into a buffer.
 */
public interface ChunkReader {
    void readInto(ChunkStream source, int length) throws IOException;

    /**
     * No IOException is declared, so implementations handle close failures themselves.
     */
    void close();
}
