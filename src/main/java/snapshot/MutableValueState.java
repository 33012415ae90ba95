/*
 * A plain value holder: setValue replaces what getValue returns. It has no synchronization and
 * sends no change notification.
 */
package snapshot;

import runtime.ValueState;

/** A state whose value can be set. */
public class MutableValueState implements ValueState {
    private Object value;

    public MutableValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
