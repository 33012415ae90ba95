package items

/** One choice of a radio group dialog. */
data class EventTypeItem(val id: Int, val title: String)
