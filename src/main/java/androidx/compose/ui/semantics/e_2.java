package androidx.compose.ui.semantics;

/** A named semantics property key. */
public final class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
