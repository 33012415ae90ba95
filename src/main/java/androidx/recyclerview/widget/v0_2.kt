package androidx.recyclerview.widget

import android.view.ViewGroup

/** RecyclerView.Adapter under shrunk member names: a = item count, f = bind, h = create holder. */
abstract class v0_2 : RecyclerView.Adapter<v1_2>() {
    abstract fun a(): Int
    abstract fun f(holder: v1_2, position: Int)
    abstract fun h(viewType: Int, parent: RecyclerView): v1_2

    override fun getItemCount() = a()
    override fun onBindViewHolder(holder: v1_2, position: Int) = f(holder, position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = h(viewType, parent as RecyclerView)
}
