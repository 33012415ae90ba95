// Stands in for a Firebase component: its factory.
package components;

public class ComponentSpec {
    public final ValueFactory factory;

    public ComponentSpec(ValueFactory factory) {
        this.factory = factory;
    }
}
