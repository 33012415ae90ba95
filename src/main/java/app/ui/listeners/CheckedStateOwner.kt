package app.ui.listeners

/** Keeps the checked state that a CheckedChangeListener reports. */
open class CheckedStateOwner {
    @JvmField var checked = false
}
