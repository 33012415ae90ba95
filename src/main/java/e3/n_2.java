package e3;

/** Reads a font candidate's weight (i) and whether it is italic (l). */
public interface n_2 {
    /**
     * The font is typed Object; implementations decide which font types they accept.
     */
    int i(Object font);

    boolean l(Object font);
}
