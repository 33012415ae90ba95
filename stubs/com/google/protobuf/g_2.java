// Stands in for protobuf-javalite's array-backed CodedOutputStream: R is the limit, S the position.
package com.google.protobuf;

public final class g_2 {
    private final byte[] buffer;
    public final int R;
    public int S;

    public g_2(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.R = limit;
    }

    public void write(byte[] bytes) throws CodedOutputStream.OutOfSpaceException {
        if (S + bytes.length > R) {
            throw new CodedOutputStream.OutOfSpaceException("Pos: " + S + ", limit: " + R);
        }
        System.arraycopy(bytes, 0, buffer, S, bytes.length);
        S += bytes.length;
    }
}
