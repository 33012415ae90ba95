package androidx.compose.ui.platform;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** View-layer reflection state (CalendarUtils.invalidateDisplayList). */
public final class q_2 {
    /** View.updateDisplayListIfDirty. */
    public static Method a0;
    /** View.mRecreateDisplayList. */
    public static Field b0;
    /** The lookup was tried. */
    public static boolean c0;
    /** A reflective call failed. */
    public static boolean d0;
}
