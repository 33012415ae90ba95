package m2;

public final class n_2 {
    /** Whether two packed unit types are the same. */
    public static boolean a(long a, long b) {
        // Whole-long equality, so any differing bit makes the types different.
        return a == b;
    }
}
