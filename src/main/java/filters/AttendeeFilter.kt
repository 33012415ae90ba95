/*
 * Android runs performFiltering on a worker thread and publishResults on the UI thread, so the
 * adapter's filtered list is only changed on the UI thread.
 */
package filters

import android.widget.Filter
import app.ui.AttendeeAutocompleteAdapter
import app.ui.SortingComparator
import contacts.Attendee

/** Keeps the attendees whose name or e-mail holds the typed text; those that start with it come first. */
class AttendeeFilter(private val adapter: AttendeeAutocompleteAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // A null or all-blank constraint leaves the key empty, and then nothing matches, so the
        // suggestion list empties.
        val key = constraint?.toString()?.trim() ?: ""
        val matches = adapter.attendees.filterIsInstance<Attendee>()
            .filter { key.isNotEmpty() && (it.name.contains(key, true) || it.email.contains(key, true)) }
        // Booleans compare false before true, and swapping a and b puts name-prefix matches first:
        // for the key "an", Anna sorts before Dan.
        val byName = Comparator<Any> { a, b -> (b as Attendee).name.startsWith(key, true).compareTo((a as Attendee).name.startsWith(key, true)) }
        val sorted = matches.sortedWith(SortingComparator(SortingComparator(SortingComparator(byName, key, 0), key, 1), key, 2))
        return FilterResults().apply { values = sorted; count = sorted.size }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        adapter.filteredAttendees.clear()
        (results?.values as? List<*>)?.let { adapter.filteredAttendees.addAll(it) }
        if (adapter.filteredAttendees.isEmpty()) adapter.notifyDataSetInvalidated() else adapter.notifyDataSetChanged()
    }

    /**
     * Picking a suggestion writes the attendee's e-mail into the field.
     */
    override fun convertResultToString(resultValue: Any?) = (resultValue as? Attendee)?.email ?: ""
}
