package stream;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A stream read in whole chunks.
 */
public class ChunkStream {
    private final DataInputStream in;

    public ChunkStream(InputStream in) {
        this.in = new DataInputStream(in);
    }

    /** Reads exactly length bytes into buffer at offset. */
    public void read(byte[] buffer, int offset, int length) throws IOException {
        // Blocks until all length bytes arrive. If the stream ends first, it throws EOFException
        // and never returns a short read.
        in.readFully(buffer, offset, length);
    }

    public void close() throws IOException {
        in.close();
    }
}
