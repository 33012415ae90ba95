package runtime;

/** A state holding a value. */
public interface ValueState {
    /**
     * Read afresh on each call, because MutableValueState can change it between reads.
     */
    Object getValue();
}
