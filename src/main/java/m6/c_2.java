package m6;

/** Turns bytes into the loader's data class (b). */
public interface c_2 {
    Class b();

    /**
     * No checked exception is declared, so a failed conversion must surface unchecked.
     */
    Object i(byte[] buffer);
}
