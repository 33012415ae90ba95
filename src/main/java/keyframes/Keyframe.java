package keyframes;

/** One animation spec handed out by {@link Keyframes}. */
public interface Keyframe {
}
