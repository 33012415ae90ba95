package verify;

public final class Requirements {
    /** The value, or NullPointerException when it is null. */
    public static <T> T notNull(T value) {
        // Unlike Objects.requireNonNull, the exception carries no message.
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
