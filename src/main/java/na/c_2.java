package na;

import java.io.IOException;

/** Reads an image header: a byte, a big-endian 16-bit value, a run of bytes, and skips. */
public interface c_2 {
    /**
     * Every read declares IOException, so callers must handle a failing source.
     */
    short a() throws IOException;

    int c() throws IOException;

    int g(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
