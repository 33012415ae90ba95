package vectorpath;

/**
 * A path node holding an (x, y) offset.
 */
public final class OffsetNode {
    public final float x;
    public final float y;

    /**
     * x and y are kept exactly as given.
     */
    public OffsetNode(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
