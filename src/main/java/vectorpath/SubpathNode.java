package vectorpath;

/**
 * A path node that begins a subpath at (x, y).
 */
public final class SubpathNode {
    public final float x;
    public final float y;

    /**
     * Both coordinates are final, so a new subpath needs a new node.
     */
    public SubpathNode(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
