package m6;

/** A model loader. */
public interface w_2 {
}
