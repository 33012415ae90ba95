package vectorpath;

/**
 * A path node holding one coordinate, added by quadTo.
 */
public final class LevelNode {
    public final float value;

    /**
     * Holds one float, unlike the point nodes, which hold x and y.
     */
    public LevelNode(float value) {
        this.value = value;
    }
}
