package z8;

public final class y_2 {
    /** Packs a unit flag (high bits) and a float value (low 32 bits) into one long. */
    public static long s(float value, long type) {
        // The mask keeps a negative float's sign bit from spreading into the flag bits.
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
