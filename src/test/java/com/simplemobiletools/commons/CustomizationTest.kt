/*
 * Robolectric tests of the customization screen's theme picker and save flow, and of the scroll
 * listeners that report content scrolls to a SimpleActivity. Theme state lives in the AppPref
 * singleton, so reset restores it after every test and each test can start from the light default.
 * The helpers open the picker by clicking the theme row and taking the latest dialog, list its
 * item names, and read whether the save menu item shows. ScrolledScreen records each
 * onContentScrolled call so the last test can compare offsets.
 */
package com.simplemobiletools.commons

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scheduleagenda.calendar.R
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.activities.SimpleActivity
import com.simplemobiletools.commons.views.MyRecyclerView
import fxc.dev.app.activities.MainActivity
import fxc.dev.app.activities.language.LanguageActivity
import fxc.dev.app.utils.AppPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ui.actions.ActivityScrollListener
import ui.actions.RecyclerScrollListener

@RunWith(RobolectricTestRunner::class)
class CustomizationTest {
    /**
     * AppPref outlives each activity, so without this reset a dark theme saved in one test would
     * carry into the next.
     */
    @After
    fun reset() {
        AppPref.isDarkTheme = false
        AppPref.themeId = -1
    }

    private fun customization() = Robolectric.buildActivity(CustomizationActivity::class.java).setup().get()

    private fun CustomizationActivity.openPicker(): AlertDialog {
        binding.themeHolder.performClick()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /**
     * Reads each adapter item's string form in order, so the names compare as a list.
     */
    private fun AlertDialog.names() = (0 until listView.adapter.count).map { listView.adapter.getItem(it).toString() }

    private fun CustomizationActivity.saveVisible() = binding.toolbar.menu.findItem(R.id.save).isVisible

    @Test
    fun mainScreenOpensCustomizationWhichListsThisDevicesThemesWithTheCurrentOneNamed() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.customize_button)!!.performClick()
        // Only the started intent's class is checked; the customization screen is then built on
        // its own.
        assertEquals(CustomizationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val screen = customization()
        // With the defaults, Light is the current theme and save stays hidden until something
        // changes.
        assertEquals("Light", screen.binding.themeName.text.toString())
        assertFalse(screen.saveVisible())
        assertEquals(listOf("System colours", "Auto light / dark", "Light", "Dark", "Dark red", "White", "Black & White", "Custom"),
            screen.openPicker().names())
    }

    @Test
    fun pickingDarkAndSavingMakesFirstRunScreensDark() {
        val screen = customization()
        // Index 3 is Dark in the listed order; picking it updates the name and shows save, but
        // AppPref is not written yet.
        shadowOf(screen.openPicker()).clickOnItem(3)
        assertEquals("Dark", screen.binding.themeName.text.toString())
        assertTrue(screen.saveVisible())
        assertFalse(AppPref.isDarkTheme)

        // Saving writes the dark flag and hides save again, and a new customization screen then
        // reads Dark back.
        screen.binding.toolbar.menu.performIdentifierAction(R.id.save, 0)
        assertTrue(AppPref.isDarkTheme)
        assertFalse(screen.saveVisible())
        assertEquals("Dark", customization().binding.themeName.text.toString())
        // A screen built after saving picks up the dark theme, with the status bar at #151515.
        val picker = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals(Color.parseColor("#151515"), picker.window.statusBarColor)

        // A light theme picked and saved turns the flag back.
        val again = customization()
        // Index 5 is White.
        shadowOf(again.openPicker()).clickOnItem(5)
        again.binding.toolbar.menu.performIdentifierAction(R.id.save, 0)
        assertFalse(AppPref.isDarkTheme)
        assertEquals("White", customization().binding.themeName.text.toString())
    }

    @Test
    fun leavingWithoutSaveKeepsTheOldTheme() {
        val controller = Robolectric.buildActivity(CustomizationActivity::class.java).setup()
        shadowOf(controller.get().openPicker()).clickOnItem(3)
        // Back without saving finishes the screen and writes nothing, so a new screen still shows
        // Light.
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(controller.get().isFinishing)
        assertFalse(AppPref.isDarkTheme)
        assertEquals("Light", customization().binding.themeName.text.toString())
    }

    /**
     * Activity that only records scroll reports; the app theme is set before super.onCreate so the
     * base activity is created with it.
     */
    class ScrolledScreen : SimpleActivity() {
        val reports = ArrayList<Pair<Int, Int>>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onContentScrolled(scrollY: Int, oldScrollY: Int) {
            reports.add(scrollY to oldScrollY)
        }
    }

    @Test
    fun contentScrollsReachTheScreenWithNewAndOldOffsets() {
        val screen = Robolectric.buildActivity(ScrolledScreen::class.java).setup().get()
        val scroll = ScrollView(screen).apply { addView(TextView(screen).apply { height = 5000 }) }
        screen.setContentView(scroll)
        scroll.setOnScrollChangeListener(ActivityScrollListener(screen))
        // A real layout gives the 5000-pixel child room to scroll, so scrollTo reaches 120 from 0.
        scroll.measure(0, 0); scroll.layout(0, 0, 500, 500)
        scroll.scrollTo(0, 120)
        assertEquals(listOf(120 to 0), screen.reports)

        screen.reports.clear()
        val list = MyRecyclerView(screen).apply {
            layoutManager = LinearLayoutManager(screen)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 50
                override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(screen).apply { height = 100 }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        screen.setContentView(list)
        list.setOnScrollChangeListener(RecyclerScrollListener(list, screen))
        val exactly = android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly); list.layout(0, 0, 500, 500)
        // Cleared right before scrolling, so only the two scrollBy calls are compared.
        screen.reports.clear()
        // Scrolls of 300 and then 200 give reports (300, 0) and (500, 300): each one carries the
        // running total and the total before it.
        list.scrollBy(0, 300)
        list.scrollBy(0, 200)
        // Idles the main looper before reading, so any reports posted there are in.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(300 to 0, 500 to 300), screen.reports)
        // The activity keeps the last reported total, 500.
        assertEquals(500, screen.lastScrollY)
    }
}
