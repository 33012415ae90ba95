package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.simplemobiletools.commons.views.MyAppCompatCheckbox

/** A row of an event type to import: its checkbox, title and colour. */
class EventTypeItemBinding(
    @JvmField val root: View,
    @JvmField val checkbox: MyAppCompatCheckbox,
    @JvmField val eventTypeTitle: TextView,
    @JvmField val importEventTypeColor: ImageView,
)

/** The repeat-limit dialog's choice of limit: till a date or a number of times. */
class RepeatTypeBinding(@JvmField val root: View, @JvmField val repeatTypeGroup: RadioGroup)

/** Three checkbox options of an event-type list. */
class EventTypeListBinding(
    @JvmField val firstOption: MyAppCompatCheckbox,
    @JvmField val secondOption: MyAppCompatCheckbox,
    @JvmField val thirdOption: MyAppCompatCheckbox,
)

/** Three checkbox options of a repeat rule. */
class RepeatOptionsBinding(
    @JvmField val firstOption: MyAppCompatCheckbox,
    @JvmField val secondOption: MyAppCompatCheckbox,
    @JvmField val thirdOption: MyAppCompatCheckbox,
)
