package roundrect;

/** Card shadow geometry: the vertical shadow is 1.5 times the elevation padding. */
public final class CardViewMath {
    public static final double cornerFactor = Math.cos(Math.toRadians(45));
    /** Read only to load this class (CalendarUtils.updateCardPadding). */
    public static int baseOffset;

    public static float verticalPadding(float padding, float radius, boolean addPaddingForCorners) {
        // For example, padding 4 and radius 10 give 6, or about 8.93 with corner padding (cos 45°
        // ≈ 0.707).
        return addPaddingForCorners ? (float) (padding * 1.5f + (1 - cornerFactor) * radius) : padding * 1.5f;
    }
}
