package z8;

/** Supplies the application. */
public interface g0_2 extends f0_2 {
}
