// Stands in for the UMP consent SDK's internal scale value.
package scaling;

public final class ScaleValue {
    public final float value;

    public ScaleValue(float value) {
        this.value = value;
    }
}
