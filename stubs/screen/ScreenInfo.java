// Stands in for the UMP consent SDK's screen description.
package screen;

import java.util.List;

import consent.CutoutRect;

public final class ScreenInfo {
    public final int kind;
    public int widthDp;
    public int heightDp;
    public double density;
    public List<CutoutRect> cutoutRects;

    public ScreenInfo(int kind) {
        this.kind = kind;
    }
}
