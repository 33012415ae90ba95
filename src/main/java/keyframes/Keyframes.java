package keyframes;

/** The spec of each animated dimension by index. */
public interface Keyframes {
    /**
     * index is the dimension, as in KeyframeSource.valueAt.
     */
    Keyframe get(int index);
}
