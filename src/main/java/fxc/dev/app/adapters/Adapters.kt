/*
 * Holds the event-type list adapter and two abstract adapter bases. EventTypesAdapter binds each
 * type's label, CalDAV display name and colour swatch to a row. Rows whose ids are in selectedIds
 * are drawn activated with the selected colour. The row click listener receives the holder, that
 * bind's selection flag and the type. RefreshableAdapter adds a completion listener alongside
 * refresh.
 */
package fxc.dev.app.adapters

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import adapterbase.BaseListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.EventTypeClickListener
import app.ui.EventTypeViewHolder
import app.ui.binding.ListRowBinding
import com.scheduleagenda.calendar.R
import com.simplemobiletools.commons.extensions.ActivityExtensions
import fxc.dev.app.models.EventType
import views.ImageViewExtensions

/** The event types, one row each; a tap adds a type to [selectedIds] or takes it out. */
class EventTypesAdapter(private val activity: Activity, @JvmField val eventTypes: List<EventType>) : RecyclerView.Adapter<EventTypeViewHolder>() {
    /**
     * Keyed by type id, so a highlight follows its type whatever its position.
     */
    @JvmField val selectedIds = HashSet<Long>()

    override fun getItemCount() = eventTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventTypeViewHolder {
        // attachToRoot must be false here, because the RecyclerView attaches the row itself.
        val root = activity.layoutInflater.inflate(R.layout.item_event_type_row, parent, false) as RelativeLayout
        return EventTypeViewHolder(this, ListRowBinding(root, root.findViewById<TextView>(R.id.event_type_row_title)!!,
            root.findViewById<ImageView>(R.id.event_type_row_color)!!, root.findViewById<TextView>(R.id.event_type_row_calendar)!!, 1))
    }

    override fun onBindViewHolder(holder: EventTypeViewHolder, position: Int) {
        val binding = holder.binding
        val type = eventTypes[position]
        // Computed at bind time, so a change to selectedIds shows only once the row is rebound.
        val selected = type.id in selectedIds
        (binding.titleView as TextView).text = type.label
        (binding.subtitleView as TextView).text = type.caldavDisplayName
        ImageViewExtensions.applyFillColor(binding.iconView as ImageView, type.color, ActivityExtensions.getBackgroundColor(activity))
        binding.root.isActivated = selected
        binding.root.setBackgroundColor(if (selected) activity.getColor(R.color.selected_row) else Color.TRANSPARENT)
        // A fresh listener on each bind captures this bind's flag; a stale flag is replaced at the
        // next rebind.
        binding.root.setOnClickListener(EventTypeClickListener(holder, selected, type))
    }
}

/** Tells when a refresh has finished. */
fun interface CompletionListener {
    fun onFinished()
}

/** An adapter that reloads its items on refresh(). */
abstract class RefreshableAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * Null until set, so it must be checked before it is called.
     */
    @JvmField var completionListener: CompletionListener? = null
    abstract fun refresh()
}

/** A list adapter whose rows are redrawn by position. */
abstract class ItemsAdapter<VH : RecyclerView.ViewHolder> : BaseListAdapter<VH>()
