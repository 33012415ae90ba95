package m6;

/** Loads a model through the fetcher factory (a). */
public final class f0_2 implements w_2 {
    public final e0_2 a;

    /**
     * a is final, so the factory never changes after construction.
     */
    public f0_2(e0_2 a) {
        this.a = a;
    }
}
