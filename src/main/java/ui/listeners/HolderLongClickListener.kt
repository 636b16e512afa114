/*
 * Long-click listener that reports the holder's root view, together with the pressed view, to the
 * adapter's long-click callback if one is set; it returns false, so the event is not consumed.
 */
package ui.listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class HolderLongClickListener(val adapter: BaseAdapter<*, *>, val holder: BaseViewHolder<*>, val data: Any?) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val callback = adapter.itemLongClickCallback
        if (callback != null) {
            val root = holder.binding.root
            callback.onItemLongClick(root, v)
        }
        return false
    }
}
