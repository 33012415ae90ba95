package keyframes;

/** A vector of values, one per animated dimension. */
public interface KeyframeSource {
    int size();

    /**
     * index runs from 0 to size() - 1.
     */
    float valueAt(int index);
}
