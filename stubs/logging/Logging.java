// Stands in for Firebase datatransport's Logging: its log tags.
package logging;

public final class Logging {
    public static String makeTag(String name) {
        String tag = "TRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
