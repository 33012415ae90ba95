package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

/** Thrown when an image header ends before a read. */
public final class DefaultImageHeaderParser$Reader$EndOfFileException extends IOException {
    public DefaultImageHeaderParser$Reader$EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
