package androidx.appcompat.widget;

/** A role ObjectAdapter takes; no member of it is called. */
public interface q_2 {
}
