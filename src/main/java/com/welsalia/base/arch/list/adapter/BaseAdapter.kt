/*
 * Binds each row of a RecyclerView list to its item through data binding and sends row gestures to
 * the callbacks held here. ListAdapter keeps the submitted list and diffs it with the given
 * callback. onCreateViewHolder inflates the single layout for every view type. onBindViewHolder
 * sets the item as the layout variable, gives the adapter, holder and item to the tap and
 * long-press listeners, then flushes the bindings.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ui.listeners.ItemCallback
import ui.listeners.ItemClickListener
import ui.listeners.ItemLongClickListener

/**
 * A data-bound list: each row inflates [getLayoutId] and gets its item as the layout variable
 * [variableId]; taps and long presses on a row go to [itemCallback] and [itemLongClickCallback].
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseAdapter<T, B : ViewDataBinding>(
    private val variableId: Int,
    diffCallback: DiffUtil.ItemCallback<in T>
) : ListAdapter<T, BaseViewHolder<B>>(diffCallback as DiffUtil.ItemCallback<T>) {

    fun interface ItemLongClickCallback {
        fun onItemLongClick(itemView: View, view: View)
    }

    fun interface ClickCallback {
        fun onClick()
    }

    /**
     * Typed Any? so one field can hold callbacks for any item type; CommonAdapter casts its typed
     * listener into it.
     */
    var itemCallback: ItemCallback<Any?>? = null
    var itemLongClickCallback: ItemLongClickCallback? = null

    /** Told of a tap on a view of the list outside its rows (ui.listeners.DispatchingClickListener kind 0). */
    var clickCallback: ClickCallback? = null

    abstract fun getLayoutId(): Int

    /**
     * Every view type gets the same layout; attachToParent is false because RecyclerView adds the
     * row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<B> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<B>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        holder.binding.root.setOnClickListener(ItemClickListener(this, holder, item))
        holder.binding.root.setOnLongClickListener(ItemLongClickListener(this, holder, item))
        // Applies the new item now instead of on the next frame, so a recycled row does not
        // briefly show its previous item.
        holder.binding.executePendingBindings()
    }
}
