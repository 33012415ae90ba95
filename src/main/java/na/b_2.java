package na;

/** A role ObjectAdapter takes; no member of it is called. */
public interface b_2 {
}
