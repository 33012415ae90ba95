package magnifier;

/** The magnifier style of API 28. */
public final class LegacyMagnifierStyle implements MagnifierStyle {
    /**
     * The style has no state, so one shared instance is enough.
     */
    public static final LegacyMagnifierStyle instance = new LegacyMagnifierStyle();
}
