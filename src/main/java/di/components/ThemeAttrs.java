/*
 * Holds a static array with a single attribute id.
 */
package di.components;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {2130968961};
}
