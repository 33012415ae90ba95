package events

/** What the editor knows of the event it edits: its type's id and the colour it falls back to. */
class EventInfo(@JvmField var typeId: Long, @JvmField var defaultColor: Int)
