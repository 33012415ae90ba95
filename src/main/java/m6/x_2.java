package m6;

/** Builds a model loader. */
public interface x_2 {
    /**
     * Gets the multi-model factory so the built loader can ask it for delegates.
     */
    w_2 n(b0_2 multiFactory);
}
