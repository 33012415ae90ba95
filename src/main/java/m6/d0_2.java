package m6;

/** The loader that handles no model. */
public final class d0_2 implements w_2 {
    /**
     * It holds no state, so one shared instance serves every use.
     */
    public static final d0_2 a = new d0_2();
}
