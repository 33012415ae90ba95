// Stands in for protobuf-javalite's CodedOutputStream: its writer members are package-private in the real library.
package com.google.protobuf;

import java.io.IOException;

/**
 * Encodes protobuf fields into a fixed byte array; position is the number of bytes written.
 */
public class CodedOutputStream {
    private final byte[] buffer;
    public int position;
    /** The field writer that nested messages are written through. */
    public Object P;

    public CodedOutputStream(byte[] buffer) {
        this.buffer = buffer;
    }

    public static class OutOfSpaceException extends IOException {
        public OutOfSpaceException(String message) {
            super(message);
        }
    }

    public final void F0(byte value) throws OutOfSpaceException {
        if (position >= buffer.length) {
            throw new OutOfSpaceException("Pos: " + position + ", limit: " + buffer.length);
        }
        buffer[position++] = value;
    }

    /** Unsigned varint, no tag. */
    public final void P0(int value) throws OutOfSpaceException {
        writeVarint(value & 0xFFFFFFFFL);
    }

    /** int32 without a tag: negative values take ten bytes, sign-extended. */
    public final void M0(int value) throws OutOfSpaceException {
        writeVarint(value);
    }

    public final void O0(int fieldNumber, int wireType) throws OutOfSpaceException {
        P0(fieldNumber << 3 | wireType);
    }

    public final void H0(ByteString value) throws OutOfSpaceException {
        P0(value.size());
        for (byte b : value.toByteArray()) {
            F0(b);
        }
    }

    public final void I0(int fieldNumber, int value) throws OutOfSpaceException {
        O0(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            F0((byte) (value >> 8 * i));
        }
    }

    public final void K0(int fieldNumber, long value) throws OutOfSpaceException {
        O0(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            F0((byte) (value >> 8 * i));
        }
    }

    public final void Q0(int fieldNumber, long value) throws OutOfSpaceException {
        O0(fieldNumber, 0);
        writeVarint(value);
    }

    private void writeVarint(long value) throws OutOfSpaceException {
        while ((value & ~0x7FL) != 0) {
            F0((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        F0((byte) value);
    }
}
