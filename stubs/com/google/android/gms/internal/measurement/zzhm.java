// Stands in for the measurement SDK's internal ByteString.
package com.google.android.gms.internal.measurement;

/**
 * Immutable bytes.
 */
public final class zzhm {
    private final byte[] bytes;

    public zzhm(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
