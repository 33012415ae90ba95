package vectorpath;

/**
 * A path node holding one coordinate, added by append.
 */
public final class AppendNode {
    /**
     * Immutable: value is final and fixed at construction.
     */
    public final float value;

    public AppendNode(float value) {
        this.value = value;
    }
}
