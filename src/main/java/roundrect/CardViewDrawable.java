/*
 * Draws a card background as a single anti-aliased round rect. onBoundsChange recomputes boundsF,
 * and draw fills it. The shape fields are public and have no setters, so after changing radius,
 * padding or the flags, call updateBounds to recompute the rectangle.
 */
package roundrect;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A card's round-rect background; with compat padding its shape is inset by the shadow padding. */
public class CardViewDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF boundsF = new RectF();
    public float radius;
    public float padding;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;

    public void updateBounds(Rect bounds) {
        // A null argument stands for the drawable's current bounds, which lets a caller refresh
        // after editing fields.
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds);
        if (useCompatPadding) {
            // Example with preventCornerOverlap, radius 8 and padding 4: horizontal is (1 -
            // 0.7071) * 8 + 4 ≈ 6.34, and vertical is 4 * 1.5 + 2.34 ≈ 8.34.
            float horizontal = preventCornerOverlap ? (float) ((1 - CardViewMath.cornerFactor) * radius + padding) : padding;
            float vertical = CardViewMath.verticalPadding(padding, radius, preventCornerOverlap);
            // Both insets are rounded up to whole pixels, so the example gives 7 and 9.
            boundsF.inset((float) Math.ceil(horizontal), (float) Math.ceil(vertical));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
