package vectorpath;

/**
 * A path node ending at (x, y).
 */
public final class EndNode {
    public final float x;
    public final float y;

    /**
     * The fields are final, so an end node never moves once built.
     */
    public EndNode(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
