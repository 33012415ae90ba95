// Stands in for protobuf-javalite's ByteString (an immutable byte sequence).
package com.google.protobuf;

/**
 * Immutable bytes.
 */
public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
