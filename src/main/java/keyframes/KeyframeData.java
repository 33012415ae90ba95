package keyframes;

/** A spring spec: damping ratio, stiffness and the visibility threshold. */
public final class KeyframeData implements Keyframe {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    /**
     * Stored as given, with no range checks.
     */
    public KeyframeData(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
