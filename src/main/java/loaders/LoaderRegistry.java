package loaders;

import java.util.ArrayList;
import java.util.List;

/**
 * The loader factories by model and data class; create builds the loader for one pair.
 */
public final class LoaderRegistry {
    private final List<Object[]> entries = new ArrayList<>();

    public synchronized void append(Class model, Class data, LoaderFactory factory) {
        entries.add(new Object[] {model, data, factory});
    }

    public synchronized Loader create(Class model, Class data) {
        for (Object[] entry : entries) {
            // The first match in append order wins, and supertypes match too, so append specific
            // classes before general ones.
            if (((Class) entry[0]).isAssignableFrom(model) && ((Class) entry[1]).isAssignableFrom(data)) {
                return ((LoaderFactory) entry[2]).build(this);
            }
        }
        // This is also thrown when nothing was appended.
        throw new IllegalStateException("No loader for " + model + " to " + data);
    }
}
