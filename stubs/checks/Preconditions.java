// Stand-in for the UMP consent SDK's shaded Preconditions.
package checks;

public final class Preconditions {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
