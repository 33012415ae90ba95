package typeface;

/**
 * Reads the weight and slant of one font entry, so the closest match to a style can be chosen.
 */
public interface StyleReader {
    /**
     * font is an Object, so no entry type is checked at compile time.
     */
    int getWeight(Object font);

    boolean isItalic(Object font);
}
