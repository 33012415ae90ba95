// Stands in for Compose's pointer input change: one pointer's id, position and pressed state now and before.
package pointer;

public class PointerChange {
    public final long id;
    public final long position;
    public final long previousPosition;
    public final boolean pressed;
    public boolean previousPressed;
    public int type = 1;
    public boolean consumed;

    public PointerChange(long id, long position, long previousPosition, boolean pressed, boolean previousPressed) {
        this.id = id;
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
