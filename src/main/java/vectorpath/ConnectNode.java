package vectorpath;

/**
 * A path node through a control point (x1, y1) to (x2, y2).
 */
public final class ConnectNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    /**
     * Arguments in order: control point x1, y1, then end point x2, y2.
     */
    public ConnectNode(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
