package layout;

/**
 * Bit offset of minHeight in packed constraints, by size index: width takes 16, 18, 15 or 13 bits
 * after the 2 index bits (CalendarUtils.packConstraints).
 */
public final class ConstraintShiftTable {
    /**
     * Each shift is the width bits plus the 2 index bits: 16+2=18, 18+2=20, 15+2=17, 13+2=15.
     */
    public static final int[] shifts = {18, 20, 17, 15};
}
