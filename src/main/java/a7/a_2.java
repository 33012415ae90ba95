package a7;

/** Told of a success (d) or a failure (h). */
public interface a_2 {
    /**
     * A failure comes as an Exception, a success as a plain Object.
     */
    void d(Object result);

    void h(Exception e);
}
