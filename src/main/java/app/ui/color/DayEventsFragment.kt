package app.ui.color

import androidx.core.os.bundleOf
import fxc.dev.app.fragments.EventsFragment

/** The events of one day ("day_code"). */
class DayEventsFragment : EventsFragment() {
    companion object {
        fun of(dayCode: String) = DayEventsFragment().apply { arguments = bundleOf("day_code" to dayCode) }
    }
}
