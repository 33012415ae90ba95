package fxc.dev.app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.listeners.ActionClickListener
import app.listeners.FragmentClickListener
import com.scheduleagenda.calendar.R

/** What a screen's primary and secondary buttons do. */
interface FragmentActionListener {
    fun onPrimaryAction()
    fun onSecondaryAction()
}

/** A plain screen of three buttons: the primary action, the secondary action, and close. */
abstract class ActionFragment : Fragment() {
    var actionListener: FragmentActionListener? = null
    /**
     * The index in this array is the action passed to listener: 0 primary, 1 secondary, 2 close.
     */
    private val buttons = intArrayOf(R.id.primary_action, R.id.secondary_action, R.id.host_action)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_actions, container, false).also { root ->
            buttons.forEachIndexed { action, id -> listener(action)?.let { root.findViewById<View>(id)!!.setOnClickListener(it) } ?: run { root.findViewById<View>(id)!!.visibility = View.GONE } }
        }

    /** The click listener of button [action] (0, 1, 2), or null where the screen has none. */
    abstract fun listener(action: Int): View.OnClickListener?
}

class SettingsFragment : ActionFragment() {
    /**
     * All three buttons show.
     */
    override fun listener(action: Int) = ActionClickListener(action, this)
}

class DetailFragment : ActionFragment() {
    /**
     * Only the close button shows; it is wired with action code 3.
     */
    override fun listener(action: Int) = if (action == 2) ActionClickListener(3, this) else null
}

class MainFragment : ActionFragment() {
    override fun listener(action: Int) = FragmentClickListener(this, action)
}
