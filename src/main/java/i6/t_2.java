package i6;

/** Told when an engine resource is released. */
public interface t_2 {
}
