/*
 * Joins strings through a single StringBuilder. A null element is appended as the text null.
 */
package text;

public final class Strings {
    /** The parts joined in order. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
