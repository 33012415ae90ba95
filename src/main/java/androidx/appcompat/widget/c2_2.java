package androidx.appcompat.widget;

/** A role ObjectAdapter takes; no member of it is called. */
public interface c2_2 {
}
