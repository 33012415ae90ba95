/*
 * Lists the event types in a plain RecyclerView. The database read runs on a new thread, and the
 * adapter is set by posting back to the main looper.
 */
package fxc.dev.app.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import fxc.dev.app.adapters.EventTypesAdapter
import fxc.dev.app.extensions.AppExtensions

/** The event types, read off the UI thread; a tap selects a type or clears its selection. */
class ManageEventTypesActivity : BaseActivity() {
    lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@ManageEventTypesActivity) }
        setContentView(list)
        Thread {
            val types = AppExtensions.database(this).eventTypes
            // Skipped if the activity was destroyed while the read ran, so no adapter is attached
            // to a dead view.
            Handler(Looper.getMainLooper()).post { if (!isDestroyed) list.adapter = EventTypesAdapter(this, types) }
        }.start()
    }
}
