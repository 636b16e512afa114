/*
 * Reports a long click to the adapter's long-click callback, passing the pressed view as both
 * parent and view rather than the holder's root; it returns false, leaving the event unconsumed.
 */
package ui.listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemLongClickListener(val adapter: BaseAdapter<*, *>, val holder: BaseViewHolder<*>, val data: Any?) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val callback = adapter.itemLongClickCallback
        if (callback != null) {
            callback.onItemLongClick(v, v)
        }
        return false
    }
}
