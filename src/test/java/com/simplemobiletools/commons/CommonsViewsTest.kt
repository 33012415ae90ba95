/*
 * Robolectric tests for shared views and dialogs: DialogRunnable's storage dialog, TextViewRound's
 * drawn pill, CustomSwitchView's track colours and the two auto grid layout managers. context and
 * attrs are getters, so each use gets the current application and a new empty attribute set. Each
 * test drives the view or activity as a user or a layout pass would. It then reads back shown
 * dialogs, started intents, drawn pixels or laid-out children.
 */
package com.simplemobiletools.commons

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.extensions.DialogRunnable
import com.simplemobiletools.commons.views.AutoGridLayoutManager
import com.simplemobiletools.commons.views.AutoStaggeredGridLayoutManager
import com.simplemobiletools.commons.views.CustomSwitchView
import com.simplemobiletools.commons.views.TextViewRound
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CommonsViewsTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val attrs get() = Robolectric.buildAttributeSet().build()

    @Test
    fun eachStorageDialogModeOpensItsDocumentPickerOnConfirmWhileTheActivityLives() {
        val controller = Robolectric.buildActivity(CustomizationActivity::class.java).setup()
        val activity = controller.get()
        val storage = android.os.Environment.getExternalStorageDirectory().absolutePath
        val path = "$storage/Download/notes/list.ics"
        // The index is the mode passed to DialogRunnable: modes 0 to 3 start a folder-tree picker,
        // mode 4 a create-document picker, and the request code is 1000 plus the mode.
        val expected = listOf(Intent.ACTION_OPEN_DOCUMENT_TREE, Intent.ACTION_OPEN_DOCUMENT_TREE,
            Intent.ACTION_OPEN_DOCUMENT_TREE, Intent.ACTION_OPEN_DOCUMENT_TREE, Intent.ACTION_CREATE_DOCUMENT)
        expected.forEachIndexed { mode, action ->
            DialogRunnable(activity, path, mode).run()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(dialog.isShowing)
            // Mode 3's message names the folder that holds the file, under external storage.
            if (mode == 3) assertTrue(shadowOf(dialog).message.contains("$storage/Download on"))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The picker is started through the main looper, so the looper is idled before the
            // started intent is read.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(action, started.intent.action)
            assertEquals(1000 + mode, started.requestCode)
            // The create-document picker suggests the file's own name as its title.
            if (mode == 4) assertEquals("list.ics", started.intent.getStringExtra(Intent.EXTRA_TITLE))
        }

        val last = ShadowAlertDialog.getLatestAlertDialog()
        activity.finish()
        // Once the activity is finishing, run shows no dialog, so the latest dialog is still the
        // last one from the loop.
        DialogRunnable(activity, path, 0).run()
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun textViewRoundShowsTheGivenTextOnItsPill() {
        val view = TextViewRound(context, attrs)
        view.setText("Today")
        assertEquals("Today", view.text.toString())
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, 80)
        val drawn = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 16 * context.resources.displayMetrics.density }
        // The view's width equals the text width at 16 times the display density, so no padding is
        // added around the text.
        assertEquals(drawn.measureText("Today").toInt(), view.width)

        // Native graphics mode makes draw write real pixels: the top centre pixel has the pill
        // colour, and at least one pixel is white.
        val bitmap = Bitmap.createBitmap(view.width, 80, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        assertEquals(Color.parseColor("#292929"), bitmap.getPixel(view.width / 2, 2))
        assertTrue(pixels.any { it == Color.WHITE })
    }

    @Test
    fun customSwitchTrackTakesTheGivenColourWhenCheckedAndGreyWhenNot() {
        val switch = CustomSwitchView(context, attrs)
        // Reads the fill colour of the track layer that the given state set selects; with no
        // states given, the unchecked layer is chosen.
        fun trackColour(vararg state: Int): Int {
            val track = switch.trackDrawable as StateListDrawable
            track.state = state
            return (track.current as GradientDrawable).color!!.defaultColor
        }
        // The default checked track is #3370ED; setTrackDrawable replaces the checked colour, and
        // the unchecked track stays grey #838383.
        assertEquals(Color.parseColor("#3370ED"), trackColour(android.R.attr.state_checked))
        switch.setTrackDrawable(Color.RED)
        assertEquals(Color.RED, trackColour(android.R.attr.state_checked))
        assertEquals(Color.parseColor("#838383"), trackColour())
    }

    @Test
    fun gridLayoutManagersLayOutAList() {
        for (manager in listOf(AutoGridLayoutManager(context, attrs, 0, 0), AutoStaggeredGridLayoutManager(context, attrs, 0, 0))) {
            val list = RecyclerView(context)
            list.layoutManager = manager
            list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 20
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 100 }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
            // A 500x500 list with 100-pixel rows holds five rows, so five children are laid out,
            // the last at position 4; each manager therefore lays out a single column here.
            val exactly = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)
            list.measure(exactly, exactly)
            list.layout(0, 0, 500, 500)
            assertEquals(5, list.childCount)
            assertNotSame(null, list.findViewHolderForAdapterPosition(4))
        }
    }
}
