/*
 * Keeps an ordered stack of screens in fragments_holder, mirrored in [fragments] and starting with
 * a MonthFragment. open pushes a screen, hides the one beneath it and updates the menu;
 * onFragmentAction pops the top screen and shows the new top. The main menu is visible only while
 * a single screen is stacked. Back pops while two or more screens are stacked and finishes the
 * activity at the month screen.
 */
package fxc.dev.app.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.compat.BaseActivity
import app.ui.color.YearFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.scheduleagenda.calendar.R
import fxc.dev.app.fragments.CalendarFragment
import fxc.dev.app.fragments.DetailFragment
import fxc.dev.app.fragments.EventListFragment
import fxc.dev.app.fragments.FragmentActionListener
import fxc.dev.app.fragments.MainFragment
import fxc.dev.app.fragments.MonthFragment
import fxc.dev.app.fragments.SettingsFragment

/**
 * The main screen: a stack of calendar screens in fragments_holder, opening on today's month. Only
 * the top one shows; back, or a screen's close action, returns to the one below.
 */
class MainActivity : BaseActivity(), FragmentActionListener {
    /**
     * Bottom-first mirror of the fragment manager's stack: index 0 is the month and the last entry
     * is the visible screen. Pushes and pops must go through open and onFragmentAction to keep the
     * two in step.
     */
    val fragments = ArrayList<Fragment>()
    lateinit var binding: Binding

    class Binding(val root: View) {
        val calendarFab: FloatingActionButton = root.findViewById(R.id.calendar_fab)!!
        val mainMenu: View = root.findViewById(R.id.main_menu)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.activity_main, null))
        setContentView(binding.root)
        // Held in a local so that the export factory reads the month shown at click time, not at
        // setup.
        val month = MonthFragment()
        val screens = mapOf(
            R.id.year_view_button to { YearFragment() },
            R.id.events_list_button to { EventListFragment() },
            R.id.export_button to { CalendarFragment.of(month.shown) },
            R.id.settings_button to { SettingsFragment().also { it.actionListener = this } },
            R.id.details_button to { DetailFragment() },
            R.id.menu_button to { MainFragment().also { it.actionListener = this } },
        )
        // Each click calls its factory again, so tapping the same button twice stacks two separate
        // instances.
        screens.forEach { (id, screen) -> binding.root.findViewById<View>(id)!!.setOnClickListener { open(screen()) } }
        binding.root.findViewById<View>(R.id.customize_button)!!.setOnClickListener { startActivity(Intent(this, CustomizationActivity::class.java)) }
        binding.calendarFab.setOnClickListener { startActivity(Intent(this, EventTypePickerActivity::class.java)) }
        onBackPressedDispatcher.addCallback(this) { if (fragments.size > 1) onFragmentAction() else finish() }
        // Opened last, once the listeners exist; as the only entry, it leaves the menu visible.
        open(month)
    }

    /** Back from the editor, the month shows what was saved. */
    override fun onRestart() {
        // Only the bottom entry is checked, and it is redrawn even while hidden under other
        // screens.
        super.onRestart()
        (fragments.firstOrNull() as? MonthFragment)?.let { it.show(it.shown) }
    }

    fun open(fragment: Fragment) {
        // Added to the list first, so handleFragmentAdded finds the previous screen at size - 2.
        fragments.add(fragment)
        // Adding rather than replacing keeps the lower screens alive with their state.
        supportFragmentManager.beginTransaction().add(R.id.fragments_holder, fragment).commit()
        handleFragmentAdded()
        finishFragmentSwitch()
    }

    /** Hides the screen under the one just added. */
    fun handleFragmentAdded() {
        // With a single screen the index is -1 and getOrNull gives null, so nothing is hidden. For
        // example, with [month, year] the size is 2, so index 0 hides the month.
        fragments.getOrNull(fragments.size - 2)?.let { supportFragmentManager.beginTransaction().hide(it).commit() }
    }

    /** The menu of screens shows on the first screen only. */
    fun finishFragmentSwitch() {
        binding.mainMenu.visibility = if (fragments.size == 1) View.VISIBLE else View.GONE
    }

    /** Closes the top screen and shows the one below. */
    fun onFragmentAction() {
        // Keeps the bottom screen in place; the back callback finishes the activity in that case
        // instead.
        if (fragments.size < 2) return
        val top = fragments.removeAt(fragments.size - 1)
        // The top is removed and the one below is shown in a single transaction.
        supportFragmentManager.beginTransaction().remove(top).show(fragments.last()).commit()
        finishFragmentSwitch()
    }

    /**
     * Both actions push a new screen on top of the current one.
     */
    override fun onPrimaryAction() = open(YearFragment())

    override fun onSecondaryAction() = open(EventListFragment())
}
