package entry;

import app.provider.ValueProvider;

/** Reaches a component's entry point: a holder of a component gives its component. */
public final class EntryPointAccessor {
    private EntryPointAccessor() {
    }

    public static Object get(Class<?> entryPoint, Object holder) {
        // Unwraps nested providers until a holder is not a provider; entryPoint is passed down
        // unchanged.
        return holder instanceof ValueProvider ? get(entryPoint, ((ValueProvider) holder).get()) : holder;
    }
}
