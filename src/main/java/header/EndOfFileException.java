package header;

import java.io.IOException;

/** Thrown when an image header ends before a read. */
public final class EndOfFileException extends IOException {
    /**
     * Fixed message with no cause or position.
     */
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
