// Stands in for the UMP consent SDK's internal tagged value (a constant the consent component scopes).
package holders;

public final class TaggedValue {
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
