package androidx.compose.ui.semantics;

/** An entry of a semantics list, ordered by its sort value c. */
public class b_2 {
    /**
     * Kept as Object, so any comparison of entries needs a cast.
     */
    public Object c;
}
