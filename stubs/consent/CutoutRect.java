// Stands in for the UMP consent SDK's display cutout rectangle.
package consent;

public final class CutoutRect {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
