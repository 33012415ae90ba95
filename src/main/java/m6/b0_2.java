package m6;

/** The factory that model-loader factories build from. */
public class b0_2 {
}
