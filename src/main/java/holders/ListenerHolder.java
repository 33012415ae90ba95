package holders;

/** Keeps the listener that a consent result is handed to. */
public final class ListenerHolder {
    /**
     * Fixed at construction; null is stored as given.
     */
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
