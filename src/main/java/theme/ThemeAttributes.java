package theme;

public abstract class ThemeAttributes {
    /**
     * Filled once when the class is initialized and shared by every user of the class.
     */
    public static final int[] attrs;

    static {
        int[] attrs2 = {16842948, 16842987, 16842993, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969242, 2130969563, 2130969624, 2130969639};
        attrs = attrs2;
    }
}
