/*
 * RecyclerView holder for an event-type row whose item view is the binding's relative layout. It
 * keeps the binding and the EventTypesAdapter, which EventTypeClickListener reads to update the
 * selection.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListRowBinding;

public final class EventTypeViewHolder extends RecyclerView.ViewHolder
{
    public final fxc.dev.app.adapters.EventTypesAdapter adapter;
    public final ListRowBinding                binding;

    public EventTypeViewHolder(fxc.dev.app.adapters.EventTypesAdapter adapter, ListRowBinding binding)
    {
        super(binding.asRelativeLayout());

        this.adapter = adapter;
        this.binding = binding;
    }
}
