// Stands in for Compose's raw pointer event: the pointers' current state.
package pointer;

import java.util.List;

public class PointerInputEvent {
    public final List<PointerChange> pointers;

    public PointerInputEvent(List<PointerChange> pointers) {
        this.pointers = pointers;
    }
}
