package androidx.recyclerview.widget

import android.view.View

/** RecyclerView.ViewHolder under a shrunk name. */
open class v1_2(itemView: View) : RecyclerView.ViewHolder(itemView)
