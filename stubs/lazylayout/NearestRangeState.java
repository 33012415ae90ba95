// Stands in for Compose lazy layout's nearest-items range: the last index seen and the range around it.
package lazylayout;

public class NearestRangeState {
    public int lastIndex;
    public final Slot range = new Slot();

    /**
     * Ignores index and sets no range, unlike Compose, which keeps the index.
     */
    public NearestRangeState(int index) {
        lastIndex = -1;
    }

    public static class Slot {
        public Object value;

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
