package graphics;

/** A colour packed as a long (ARGB in the high 32 bits), as the menu actions carry it. */
public final class ColorValue {
    public long value;
}
