package p6;

/** Makes a new pooled object. */
public interface l_2 {
    /**
     * A reused object here would be handed out twice.
     */
    Object j();
}
