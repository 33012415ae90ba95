// Stands in for Compose's mutable int state.
package state;

public class IntState {
    public int value;

    public IntState(int value) {
        this.value = value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}
