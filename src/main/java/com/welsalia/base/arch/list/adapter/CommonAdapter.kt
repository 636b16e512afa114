/*
 * Adapter base that takes a typed listener and, when a listener variable id is given, also binds a
 * click listener into each row so that views inside the row report which one was tapped.
 */
package com.welsalia.base.arch.list.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.valsaria.vocoder.BR
import ui.listeners.ItemCallback

/**
 * A [BaseAdapter] whose rows report to [listener]; with [listenerVariableId] the row layout also
 * gets a click listener that reports the tapped child view.
 */
@Suppress("UNCHECKED_CAST")
abstract class CommonAdapter<T>(
    variableId: Int,
    private val listenerVariableId: Int = 0,
    diffCallback: DiffUtil.ItemCallback<in T>,
    listener: ItemCallback<T>? = null
) : BaseAdapter<T, ViewDataBinding>(variableId, diffCallback) {

    /**
     * Short form: the item goes into the layout variable BR.viewModel, and no listener variable is
     * set.
     */
    constructor(diffCallback: DiffUtil.ItemCallback<in T>, listener: ItemCallback<T>?) :
            this(BR.viewModel, 0, diffCallback, listener)

    init {
        // Stores the typed listener in BaseAdapter's untyped field; the cast is unchecked, and
        // null leaves no callback.
        itemCallback = listener as ItemCallback<Any?>?
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Zero means no listener variable, so rows only get the root tap and long-press handling
        // from BaseAdapter.
        if (listenerVariableId != 0) {
            val item = getItem(position)
            // The item is fixed at bind time, but the position is read at tap time, so it is
            // RecyclerView.NO_POSITION (-1) for a row that is being removed.
            holder.binding.setVariable(listenerVariableId, View.OnClickListener { v ->
                itemCallback?.onItemAction(holder.binding.root, v, item, holder.adapterPosition)
            })
            // A second flush, so the listener variable takes effect before the row is shown.
            holder.binding.executePendingBindings()
        }
    }
}
