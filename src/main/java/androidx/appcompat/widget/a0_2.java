package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;

/**
 * Merged static helper class (members per area). Card view delegate role (CalendarUtils): b is the
 * card's background drawable, c the CardView; C sets the shadow padding.
 */
public class a0_2 {
    public Object b;
    public Object c;
    public final Rect shadowPadding = new Rect();

    public void C(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
        ((View) c).requestLayout();
    }
}
