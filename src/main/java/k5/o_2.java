package k5;

/** A factory the image-loader builder may be given; unset means the default. */
public interface o_2 {
}
