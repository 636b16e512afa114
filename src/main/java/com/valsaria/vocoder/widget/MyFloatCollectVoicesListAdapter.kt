/*
 * Binds each voice package's name and its content count, formatted with float_package_count; a
 * null count shows as 0.
 */
package com.valsaria.vocoder.widget

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.VPackageBean

/** The collected voice packages of the favourites panel; a tap hands the package to [listener]. */
class MyFloatCollectVoicesListAdapter(val viewContext: Context) :
    BaseQuickAdapter<VPackageBean, BaseViewHolder>(R.layout.item_float_my_collect_voices_listview) {
    /**
     * Read at tap time, so it can be set after the rows are bound; while it is null, taps do
     * nothing.
     */
    var listener: ((VPackageBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: VPackageBean) {
        holder.setText(R.id.tv_float_item_name, item.name)
        holder.setText(R.id.tv_float_item_count, viewContext.getString(R.string.float_package_count, item.contentCount ?: 0))
        holder.itemView.setOnClickListener { listener?.invoke(item) }
    }
}
