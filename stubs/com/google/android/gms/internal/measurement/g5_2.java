// Stands in for the measurement SDK's internal protobuf output stream.
package com.google.android.gms.internal.measurement;

/**
 * Encodes protobuf fields into a fixed byte array; position is the number of bytes written.
 */
public class g5_2 {
    private final byte[] buffer;
    public int position;
    /** The field writer that nested messages are written through. */
    public Object n;

    public g5_2(byte[] buffer) {
        this.buffer = buffer;
    }

    public final void d0(byte value) {
        if (position >= buffer.length) {
            throw new IllegalStateException("Out of space: pos " + position + ", limit " + buffer.length);
        }
        buffer[position++] = value;
    }

    /** Tag: field number and wire type. */
    public final void t0(int fieldNumber, int wireType) {
        s0(fieldNumber << 3 | wireType);
    }

    /** Unsigned 32-bit varint. */
    public final void s0(int value) {
        o0(value & 0xFFFFFFFFL);
    }

    /** int32 varint: negative values take ten bytes, sign-extended. */
    public final void n0(int value) {
        o0(value);
    }

    /** 64-bit varint. */
    public final void o0(long value) {
        while ((value & ~0x7FL) != 0) {
            d0((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        d0((byte) value);
    }

    public final void e0(int value) {
        for (int i = 0; i < 4; i++) {
            d0((byte) (value >> 8 * i));
        }
    }

    public final void f0(long value) {
        for (int i = 0; i < 8; i++) {
            d0((byte) (value >> 8 * i));
        }
    }

    /** Length-prefixed bytes. */
    public final void g0(zzhm value) {
        byte[] bytes = value.toByteArray();
        s0(bytes.length);
        for (byte b : bytes) {
            d0(b);
        }
    }
}
