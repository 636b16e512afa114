/*
 * Forwards a click to the adapter's item callback, passing the clicked view as both parent and
 * view, along with this listener's data and the holder's position.
 */
package ui.listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemClickListener(val adapter: BaseAdapter<*, *>, val holder: BaseViewHolder<*>, val data: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.itemCallback?.onItemAction(v, v, data, holder.adapterPosition)
    }
}
