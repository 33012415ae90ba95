package lifecycle;

/** Something that can drop what it holds. */
public interface Clearable {
    /**
     * Returns nothing, so a caller cannot tell whether anything was held before.
     */
    void clear();
}
