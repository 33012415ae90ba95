package androidx.appcompat.widget;

/**
 * Merged static helper class (members per area); here only the type is used.
 */
public class a0_2 {
}
