// Stands in for Compose's pointer event converter: each pointer's change, with its state from the last event.
package pointerinput;

import collections.LongSparseMap;

import pointer.PointerChange;
import pointer.PointerInputEvent;
import pointer.PositionCalculator;
import pointerevents.ConvertedPointerEvent;

public class EventConverter {
    public final Object pendingChanges = new LongSparseMap();

    public EventConverter(int capacity) {
    }

    /**
     * Positions pass through unconverted here, while Compose maps each pointer's screen position
     * to local coordinates through the calculator.
     */
    public ConvertedPointerEvent convert(PointerInputEvent event, PositionCalculator calculator) {
        ConvertedPointerEvent converted = new ConvertedPointerEvent();
        LongSparseMap pending = (LongSparseMap) pendingChanges;
        for (PointerChange change : event.pointers) {
            PointerChange last = (PointerChange) pending.get(change.id);
            if (last != null) change.previousPressed = last.pressed;
            ((LongSparseMap) converted.changes).put(change.id, change);
            if (change.pressed) pending.put(change.id, change);
            else pending.remove(change.id);
        }
        return converted;
    }
}
