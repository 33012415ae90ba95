package vectorpath;

/**
 * The path node that closes the current subpath; it holds nothing, so one instance serves.
 */
public final class CloseNode {
    public static final CloseNode INSTANCE = new CloseNode();

    /**
     * The constructor is private, so INSTANCE is the only close node and closes compare by
     * identity.
     */
    private CloseNode() {
    }
}
