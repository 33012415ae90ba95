/*
 * RecyclerView adapter showing one swatch per entry of colors. onCreateViewHolder inflates the
 * checkable button layout and wraps it, together with this adapter, in a CheckableColorViewHolder.
 * onBindViewHolder tints the button with its colour, attaches a ClickDispatcher carrying the
 * adapter and colour, and draws a white check only on a swatch equal to selectedColor.
 */
package app.ui;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.scheduleagenda.calendar.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.SingleViewBinding;

import views.ImageTinting;

public final class ColorPickerAdapter extends RecyclerView.Adapter<CheckableColorViewHolder>
{
    public final  Activity activity;
    public final int[]    colors;
    /**
     * Not final; this class reads it only when binding, so a change shows only after the affected
     * rows are rebound.
     */
    public       int      selectedColor;
    public final Function1 listener;

    public ColorPickerAdapter(Activity activity, int[] colors, int selectedColor, Function1 listener)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity      = activity;
        this.colors        = colors;
        this.selectedColor = selectedColor;
        this.listener      = listener;
    }

    // Number of color swatches
    @Override
    public final int getItemCount()
    {
        return colors.length;
    }

    // Binds a color swatch and marks the selected one
    @Override
    public final void onBindViewHolder(CheckableColorViewHolder viewHolder, int position)
    {
        int        color    = colors[position];
        // Selection is matched by colour value, not by position: if colors holds the same value
        // twice, both swatches show the check.
        final boolean isSelected = (color == selectedColor);
        final AppCompatImageView button   = (AppCompatImageView) viewHolder.binding.contentView;
        button.setBackgroundTintList(ColorStateList.valueOf(color));
        button.setOnClickListener(new app.ui.color.ClickDispatcher(viewHolder.adapter, color, 2));
        if (isSelected)
        {
            button.setImageResource(R.drawable.ic_check_vector);
            ImageTinting.tint(button, Color.WHITE);
        }
        else
            button.setImageDrawable(null);
    }

    // Creates a holder for one color swatch
    @Override
    public final CheckableColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View             root    = activity.getLayoutInflater().inflate(R.layout.checkable_color_button, parent, false);
        AppCompatImageView colorButton = ViewBindings.findChildViewById(root, R.id.checkable_color_button);
        // findChildViewById returns null when the layout lacks the id; the exception names the
        // missing resource so the broken layout is easy to find.
        if (colorButton == null)
        {
            final String name = root.getResources().getResourceName(R.id.checkable_color_button);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        SingleViewBinding binding = new SingleViewBinding((FrameLayout) root, colorButton, 2);
        return new CheckableColorViewHolder(this, binding);
    }
}
