package adapterbase

import androidx.recyclerview.widget.RecyclerView

/** A list adapter that redraws the rows at given positions. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * Each element must be an Int position, or the cast throws ClassCastException.
     */
    fun updatePositions(positions: ArrayList<*>) = positions.forEach { notifyItemChanged(it as Int) }
}
