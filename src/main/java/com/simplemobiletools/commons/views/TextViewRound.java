/*
 * Text view that paints its own filled rounded rectangle and centered single-line text on top of
 * whatever TextView draws. The displayed string, colors and size live in their own fields. setText
 * and setTextColor keep them in step with the parent, while the two background-color setters
 * change only the fill. Each change calls invalidate, so onDraw repaints with the shared Paint.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewRound extends AppCompatTextView {
    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Paint paint = this.paint;
        if (paint != null) {
            paint.setColor(this.backgroundColor);
        }
        if (paint != null) {
            paint.setStyle(Paint.Style.FILL);
        }
        // The rectangle covers the full view bounds and uses cornerRadius, in pixels, on both
        // axes.
        RectF rectF = new RectF(0.0f, 0.0f, getWidth(), getHeight());
        if (paint != null) {
            canvas.drawRoundRect(rectF, (float) this.cornerRadius, (float) this.cornerRadius, paint);
        }
        if (paint != null) {
            paint.setColor(this.textColor);
        }
        if (paint != null) {
            paint.setTextSize(this.textSize);
        }
        Intrinsics.checkNotNull(paint);
        float textWidth = paint.measureText(this.text);
        // Horizontal centering: in a 200-pixel view, 80-pixel text starts drawing at x = 60.
        float xPosition = (getWidth() - textWidth) / 2;
        // Center the text vertically from the font's ascent and descent.
        float height = getHeight();
        Intrinsics.checkNotNull(paint);
        // Example: height 100, ascent -30 and descent 8 give a baseline of (100 + 30 - 8) / 2 =
        // 61, so the glyphs span 31 to 69 around the middle.
        float belowAscent = height - paint.ascent();
        Intrinsics.checkNotNull(paint);
        float yPosition = (belowAscent - paint.descent()) / 2;
        String str = this.text;
        Intrinsics.checkNotNull(paint);
        canvas.drawText(str, xPosition, yPosition, paint);
    }

    public final void setBackGroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public final void setText(String _text) {
        String str;
        // Null becomes an empty string before it reaches the parent or the stored text.
        if (_text == null) {
            str = "";
        } else {
            str = _text;
        }
        super.setText(str);
        this.text = str;
        Paint paint = this.paint;
        Intrinsics.checkNotNull(paint);
        // The width is set to the measured text width alone, with no padding added.
        setWidth((int) paint.measureText(this.text));
        requestLayout();
        invalidate();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        this.textColor = color;
        requestLayout();
        invalidate();
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        this.text = String.valueOf(text);
        invalidate();
    }

    public TextViewRound(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The size is 16 dp in pixels for this display.
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, getResources().getDisplayMetrics());
        this.text = "Hello";
        // Anti-aliasing smooths the rounded corners and the text.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setTextSize(this.textSize);
        this.backgroundColor = Color.parseColor("#292929");
        this.textColor = Color.WHITE;
        this.cornerRadius = 20;
        // Drawing uses a software layer, with this paint passed as the layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, this.paint);
    }

    public int backgroundColor;
    public final int cornerRadius;
    public final Paint paint;

    public final float textSize;

    public int textColor;

    public String text;
}
