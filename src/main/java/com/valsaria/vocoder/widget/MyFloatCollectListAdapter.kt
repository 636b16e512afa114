/*
 * Binds each collected voice's content as the row name and gives the row a new
 * CollectItemClickListener holding this adapter, the row's time text, its play icon and the item;
 * a recycled row gets a fresh listener for its new item.
 */
package com.valsaria.vocoder.widget

import app.floatwindow.CollectItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.VoiceBean

/** The collected voices of the favourites panel; a tap counts down, then plays the voice. */
class MyFloatCollectListAdapter : MyFloatPreviewListAdapter<VoiceBean>(R.layout.item_float_my_collect_listview) {
    override fun convert(holder: BaseViewHolder, item: VoiceBean) {
        holder.setText(R.id.tv_float_item_name, item.content)
        holder.itemView.setOnClickListener(
            CollectItemClickListener(this, holder.getView(R.id.tv_float_item_time), holder.getView(R.id.iv_float_item_play), item)
        )
    }
}
