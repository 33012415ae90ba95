package vectorpath;

/**
 * A path node holding one coordinate, added by start.
 */
public final class StartNode {
    public final float value;

    /**
     * One coordinate, fixed when start makes the node.
     */
    public StartNode(float value) {
        this.value = value;
    }
}
