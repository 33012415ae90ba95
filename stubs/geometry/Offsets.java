// Stands in for Compose's packed offsets.
package geometry;

public class Offsets {
    public static final long ZERO = 0L;

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
