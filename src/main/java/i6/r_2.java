package i6;

/** Told when an engine job completes or is cancelled. */
public interface r_2 {
}
