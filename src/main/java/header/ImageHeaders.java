/*
 * Detects an image's format from its first bytes and, for a JPEG, reads its EXIF orientation. The
 * static helpers try each parser of a list in order and return the first definite answer. They
 * reset the stream after every attempt so each parser starts at the same place, so the stream must
 * support reset back to the header's start.
 */
package header;

import android.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pool.BytePool;

/**
 * Reads an image's type and EXIF orientation from its header. The static calls ask each parser in
 * the list in turn, rewinding the stream after each; an instance is the default parser.
 */
public class ImageHeaders {
    public static ImageType getType(BytePool pool, InputStream stream, List parsers) throws IOException {
        for (Object parser : parsers) {
            ImageType type;
            try {
                // Every list entry is cast to ImageHeaders, and the reset in finally runs even
                // when parsing throws.
                type = ((ImageHeaders) parser).parseType(stream);
            } finally {
                stream.reset();
            }
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /** The orientation, or -1 when no parser knows it. */
    public static int getOrientation(BytePool pool, InputStream stream, List parsers) throws IOException {
        for (Object parser : parsers) {
            int orientation;
            try {
                orientation = ((ImageHeaders) parser).parseOrientation(stream);
            } finally {
                stream.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public ImageType parseType(InputStream stream) throws IOException {
        byte[] h = new byte[26];
        int n = 0;
        // A read may return fewer bytes than asked, so this loops until 26 bytes arrive or the
        // stream ends, and n counts what actually arrived.
        for (int r; n < h.length && (r = stream.read(h, n, h.length - n)) > 0; ) {
            n += r;
        }
        // A JPEG begins with the marker bytes FF D8.
        if (n >= 2 && (h[0] & 0xff) == 0xFF && (h[1] & 0xff) == 0xD8) {
            return ImageType.JPEG;
        }
        // Reading 26 bytes reaches the colour type byte of the PNG IHDR chunk at offset 25.
        if (n >= 26 && (h[0] & 0xff) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G') {
            // Colour type 4 or 6 carries an alpha channel.
            return (h[25] & 4) != 0 ? ImageType.PNG_A : ImageType.PNG;
        }
        if (n >= 3 && h[0] == 'G' && h[1] == 'I' && h[2] == 'F') {
            return ImageType.GIF;
        }
        // WebP is a RIFF container with WEBP at bytes 8 to 11.
        if (n >= 12 && h[0] == 'R' && h[1] == 'I' && h[2] == 'F' && h[3] == 'F' && h[8] == 'W' && h[9] == 'E' && h[10] == 'B' && h[11] == 'P') {
            return ImageType.WEBP;
        }
        return ImageType.UNKNOWN;
    }

    public int parseOrientation(InputStream stream) throws IOException {
        if (parseType(stream) != ImageType.JPEG) {
            return -1;
        }
        // parseType consumed header bytes, so the stream is rewound before ExifInterface reads
        // from the start.
        stream.reset();
        int orientation = new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        // An undefined orientation maps to -1, the same result as a non-JPEG, so the static helper
        // moves on to the next parser.
        return orientation == ExifInterface.ORIENTATION_UNDEFINED ? -1 : orientation;
    }
}
