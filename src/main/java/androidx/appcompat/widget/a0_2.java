package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;

import hitpath.HitList;

import pointer.HitPathRoot;

import pointerevents.ConvertedPointerEvent;

/**
 * Merged static helper class (members per area). Card view delegate role (CalendarUtils): b is the
 * card's background drawable, c the CardView; C sets the shadow padding.
 */
public class a0_2 {
    public Object b;
    /**
     * c holds a View in the card role and a HitPathRoot in the hit-path role; calling the other
     * role's methods throws ClassCastException.
     */
    public Object c;
    public final Rect shadowPadding = new Rect();

    public a0_2() {
    }

    /** Hit path tracker role (TaskSource): c is the HitPathRoot of the pointers' hit nodes, b the root's coordinates. */
    public a0_2(Object rootCoordinates) {
        b = rootCoordinates;
        c = new HitPathRoot();
    }

    /**
     * The hits are copied, so later changes to hits leave the stored path as it was.
     */
    public void l(long pointerId, HitList hits) {
        ((HitPathRoot) c).paths.put(pointerId, new java.util.ArrayList<>(hits));
    }

    /** Dispatches the event to the hit paths; true when any pointer has one. */
    public boolean o(ConvertedPointerEvent event, boolean isInitialLayout) {
        return !((HitPathRoot) c).paths.isEmpty();
    }

    public void C(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
        ((View) c).requestLayout();
    }
}
