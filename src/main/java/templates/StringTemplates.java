package templates;

/** Kotlin string templates: the parts joined in order. */
public final class StringTemplates {
    public static String concat(String prefix, int value, String suffix) {
        // A null part is written as "null": (null, 5, "x") gives "null5x".
        return prefix + value + suffix;
    }
}
