/*
 * Click handler for an event-type row that toggles the type's id in the adapter's selectedIds and
 * then asks the adapter to redraw that single row.
 */
package app.ui;

import android.view.View;

import fxc.dev.app.models.EventType;

import kotlin.jvm.internal.Intrinsics;

public final class EventTypeClickListener implements View.OnClickListener
{
    public final EventTypeViewHolder owner;
    public final boolean                  isSelected;
    public final EventType         eventType;

    public EventTypeClickListener(
            EventTypeViewHolder               owner,
            boolean                           isSelected,
            EventType eventType
    )
    {
        this.owner      = owner;
        this.isSelected = isSelected;
        this.eventType  = eventType;
    }

    @Override
    public final void onClick(View view)
    {
        EventTypeViewHolder viewHolder = this.owner;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        EventType eventType = this.eventType;
        Intrinsics.checkNotNullParameter(eventType, "$eventType");
        // The new state is the opposite of the state captured when the listener was created, not
        // read back from selectedIds.
        boolean isSelected = !this.isSelected;
        int position = viewHolder.getBindingAdapterPosition();
        fxc.dev.app.adapters.EventTypesAdapter adapter = viewHolder.adapter;

        if (isSelected)
        {
            Long id = eventType.id;
            // Adding requires a non-null id, and checkNotNull throws otherwise; the removal branch
            // passes the id as it is.
            Intrinsics.checkNotNull(id);
            adapter.selectedIds.add(id);
        }
        else
            adapter.selectedIds.remove(eventType.id);

        // A range of one item at the holder's binding-adapter position with no payload, so that
        // row is bound again in full.
        adapter.notifyItemRangeChanged(position, 1, null);
    }
}
