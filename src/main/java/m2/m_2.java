package m2;

/**
 * Packed as a long, so == matches it even though NaN never equals NaN.
 */
public final class m_2 {
    /** The unspecified packed value: no unit, NaN. */
    public static final long c = z8.y_2.s(Float.NaN, 0L);
}
