/*
 * Holder for a product card whose root is the binding's MaterialCardView. setHighlighted switches
 * the card background and four text colours between a highlighted scheme and a plain scheme,
 * resolving each colour from adapter.activity on every call.
 */
package app.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.scheduleagenda.calendar.R;

import java.util.Arrays;

import app.ui.binding.EventTypeBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder
{
    public final ProductAdapter adapter;
    public final  EventTypeBinding binding;

    public ProductViewHolder(ProductAdapter adapter, EventTypeBinding binding)
    {
        super((MaterialCardView) binding.container);

        this.adapter = adapter;
        this.binding = binding;
    }

    public final void setHighlighted(boolean isHighlighted)
    {
        // titleView and colorView are marked selected in both branches, whatever isHighlighted is.
        EventTypeBinding b = this.binding;
        ((TextView) b.titleView).setSelected(true);
        ((TextView) b.colorView).setSelected(true);
        ProductAdapter adapter = this.adapter;
        // Highlighted: md_grey_white card, md_blue_500_dark for iconView and subtitleView,
        // md_blue_600_dark for colorView and overflowView.
        if (isHighlighted)
        {
            ((MaterialCardView) b.container).setCardBackgroundColor(ContextCompat.getColor(adapter.activity, R.color.md_grey_white));
            for (TextView t : Arrays.asList((TextView) b.iconView, (TextView) b.subtitleView))
                t.setTextColor(ContextCompat.getColor(adapter.activity, R.color.md_blue_500_dark));
            for (TextView t : Arrays.asList((TextView) b.colorView, (TextView) b.overflowView))
                t.setTextColor(ContextCompat.getColor(adapter.activity, R.color.md_blue_600_dark));
        }
        else
        {
            ((MaterialCardView) b.container).setCardBackgroundColor(ContextCompat.getColor(adapter.activity, android.R.color.transparent));
            // Plain: transparent card, md_grey_white for iconView and subtitleView, md_grey_400
            // for colorView and overflowView, so md_grey_white moves from the background to the
            // text.
            for (TextView t : Arrays.asList((TextView) b.iconView, (TextView) b.subtitleView))
                t.setTextColor(ContextCompat.getColor(adapter.activity, R.color.md_grey_white));
            for (TextView t : Arrays.asList((TextView) b.colorView, (TextView) b.overflowView))
                t.setTextColor(ContextCompat.getColor(adapter.activity, R.color.md_grey_400));
        }
    }
}
