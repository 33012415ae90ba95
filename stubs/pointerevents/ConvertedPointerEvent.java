// Stands in for Compose's internal pointer event: changes by pointer id.
package pointerevents;

import collections.LongSparseMap;

public class ConvertedPointerEvent {
    public final Object changes = new LongSparseMap();
    public boolean skipMovementCheck;
}
