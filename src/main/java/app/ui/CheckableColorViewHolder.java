/*
 * RecyclerView holder for one colour swatch. Its item view is the binding's frame layout, and it
 * keeps the binding and the owning ColorPickerAdapter for use when binding and clicking.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SingleViewBinding;

public final class CheckableColorViewHolder extends RecyclerView.ViewHolder
{
    public static final int VIEW_TYPE = 0;
    public final SingleViewBinding binding;
    public final ColorPickerAdapter adapter;

    public CheckableColorViewHolder(ColorPickerAdapter adapter, SingleViewBinding binding)
    {
        super(binding.asFrameLayout());

        this.adapter = adapter;
        this.binding = binding;
    }
}
