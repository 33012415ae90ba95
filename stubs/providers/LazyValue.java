// Stand-in for Play Core's lazy provider: makes its value once, on the first get.
package providers;

import java.util.function.Supplier;

public class LazyValue {
    private final Supplier<Object> factory;
    private Object value;

    public LazyValue(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) value = factory.get();
        return value;
    }
}
