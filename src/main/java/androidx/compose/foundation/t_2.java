package androidx.compose.foundation;

import androidx.compose.ui.semantics.e_2;

/** Magnifier semantics (CalendarUtils.getMagnifierStyle). */
public final class t_2 {
    public static final e_2 a = new e_2("MagnifierPositionInRoot");
}
