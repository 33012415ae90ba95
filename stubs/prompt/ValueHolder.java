// Stands in for a Mobile Ads internal holder of one value.
package prompt;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
