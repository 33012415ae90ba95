package androidx.compose.ui.graphics;

import android.graphics.Color;

/** Compose's colour functions. */
public final class b_2 {
    /** toArgb: a packed colour long (Android's colour-long layout) as an ARGB int. */
    public static int s(long color) {
        // Color.toArgb(long) exists from API level 26 on.
        return Color.toArgb(color);
    }
}
